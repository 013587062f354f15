/*
 * Event for a primary colour pick. Constructing it wraps a PrimaryColorUpdated reducer action for
 * the same colour int.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class PrimaryColorAction extends EffectEvent<ThemeEditorState> {
    private final int color;

    public PrimaryColorAction(int color) {
        super(new PrimaryColorUpdated(color));
        this.color = color;
    }
}
