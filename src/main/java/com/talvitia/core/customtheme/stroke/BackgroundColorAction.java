/*
 * Event for a background colour pick. Constructing it builds a BackgroundColor1Updated reducer
 * action from the same int and passes it to the EffectEvent base.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class BackgroundColorAction extends EffectEvent<ThemeEditorState> {
    private final int color;

    public BackgroundColorAction(int color) {
        super(new BackgroundColor1Updated(color));
        this.color = color;
    }
}
