/*
 * Event for a secondary colour pick. Constructing it wraps a SecondaryColorUpdated reducer action
 * for the same colour int.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class SecondaryColorAction extends EffectEvent<ThemeEditorState> {
    private final int color;

    public SecondaryColorAction(int color) {
        super(new SecondaryColorUpdated(color));
        this.color = color;
    }
}
