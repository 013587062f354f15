/*
 * Function that sets the stroke width in dp on the current palette through PaletteExtensions. It
 * returns a state copy holding that palette, with shouldReloadPreview set to true.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class StrokeWidthReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final float widthDp;

    StrokeWidthReducer(float widthDp) {
        super(1);
        this.widthDp = widthDp;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        return ThemeEditorState.copy(cur, false, null, PaletteExtensions.withStrokeWidthDp(cur.getPalette(), widthDp), true, null, null, 51, null);
    }
}
