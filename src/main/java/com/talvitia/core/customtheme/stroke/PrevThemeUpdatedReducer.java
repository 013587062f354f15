/*
 * Function that returns a copy of the editor state whose prevTheme is the theme given at
 * construction. The other copy arguments are placeholders, so palette, id, flags and tutorials
 * carry over from the current state.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrevThemeUpdatedReducer extends Lambda<ThemeEditorState> implements Function1<ThemeEditorState, ThemeEditorState> {
    private final Theme theme;

    PrevThemeUpdatedReducer(Theme theme) {
        super(1);
        this.theme = theme;
    }

    @Override
    public final ThemeEditorState invoke(ThemeEditorState cur) {
        // mask 47 only replaces prevTheme
        return ThemeEditorState.copy(cur, false, null, null, false, theme, null, 47, null);
    }
}
