/*
 * Event for a stroke width change in dp. It wraps a StrokeWidthDpUpdated reducer action and keeps
 * no field of its own.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.EffectEvent;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class StrokeWidthAction extends EffectEvent<ThemeEditorState> {
    public StrokeWidthAction(float widthDp) {
        super(new StrokeWidthDpUpdated(widthDp));
    }
}
