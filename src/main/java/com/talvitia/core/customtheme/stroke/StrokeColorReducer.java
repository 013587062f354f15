/*
 * Function that replaces the stroke colour in the current palette through PaletteExtensions. It
 * returns a state copy holding that palette, with shouldReloadPreview set to true.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StrokeColorReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final int color;

    StrokeColorReducer(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        return ThemeEditorState.copy(cur, false, null, PaletteExtensions.withStrokeColor(cur.getPalette(), color), true, null, null, 51, null);
    }
}
