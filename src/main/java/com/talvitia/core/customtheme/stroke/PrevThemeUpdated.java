/*
 * Reducer action that stores the previous theme in the editor state. It wraps a
 * PrevThemeUpdatedReducer, and its equality, hash and text depend only on the theme.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import kotlin.jvm.internal.Intrinsics;

public final class PrevThemeUpdated extends ReducerAction<ThemeEditorState> {
    private final Theme theme;

    public PrevThemeUpdated(Theme theme) {
        super(new PrevThemeUpdatedReducer(theme));
        this.theme = theme;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrevThemeUpdated)) {
            return false;
        }
        PrevThemeUpdated other = (PrevThemeUpdated) o;
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls theme.hashCode() directly, so theme must be non-null here, even though equals
        // accepts null through Intrinsics.areEqual.
        return theme.hashCode();
    }

    @Override
    public String toString() {
        return "PrevThemeUpdated(theme=" + theme + ")";
    }
}
