/*
 * Function that derives a new palette from the current one with the primary colour swapped in
 * through PaletteExtensions. It returns a state copy holding that palette, with
 * shouldReloadPreview set to true.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrimaryColorReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final int color;

    PrimaryColorReducer(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        // mask 51 replaces palette and shouldReloadPreview
        return ThemeEditorState.copy(cur, false, null, PaletteExtensions.withPrimaryColor(cur.getPalette(), color), true, null, null, 51, null);
    }
}
