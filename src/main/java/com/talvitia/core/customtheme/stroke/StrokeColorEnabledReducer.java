/*
 * Function that sets the stroke enabled flag inside the current palette through PaletteExtensions.
 * It returns a state copy with that palette and shouldReloadPreview set to true, using the same 51
 * mask as the colour reducers.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StrokeColorEnabledReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final boolean enabled;

    StrokeColorEnabledReducer(boolean enabled) {
        super(1);
        this.enabled = enabled;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        return ThemeEditorState.copy(cur, false, null, PaletteExtensions.withStrokeEnabled(cur.getPalette(), enabled), true, null, null, 51, null);
    }
}
