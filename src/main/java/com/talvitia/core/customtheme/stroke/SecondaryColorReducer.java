/*
 * Function that replaces the secondary colour in the current palette through PaletteExtensions. It
 * returns a state copy with that palette and with shouldReloadPreview set to true.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class SecondaryColorReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final int color;

    SecondaryColorReducer(int color) {
        super(1);
        this.color = color;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        // Uses the same mask 51 as the primary colour reducer, so only the palette and the true
        // flag are taken from these arguments.
        return ThemeEditorState.copy(cur, false, null, PaletteExtensions.withSecondaryColor(cur.getPalette(), color), true, null, null, 51, null);
    }
}
