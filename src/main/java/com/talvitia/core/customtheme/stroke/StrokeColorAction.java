/*
 * Event for a stroke colour pick. Constructing it wraps a StrokeColorUpdated reducer action for
 * the same colour int.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class StrokeColorAction extends EffectEvent<ThemeEditorState> {
    private final int color;

    public StrokeColorAction(int color) {
        super(new StrokeColorUpdated(color));
        this.color = color;
    }
}
