/*
 * Event for an accent colour pick. Constructing it builds a BackgroundColor2Updated reducer action
 * from the same int and hands it to the EffectEvent base.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class AccentColorAction extends EffectEvent<ThemeEditorState> {
    private final int color;

    public AccentColorAction(int color) {
        super(new BackgroundColor2Updated(color));
        this.color = color;
    }
}
