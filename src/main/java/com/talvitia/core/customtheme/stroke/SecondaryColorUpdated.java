/*
 * Reducer action for a secondary colour change. It wraps a SecondaryColorReducer, and its
 * equality, hash and text depend only on the colour int.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class SecondaryColorUpdated extends ReducerAction<ThemeEditorState> {
    private final int color;

    public SecondaryColorUpdated(int color) {
        super(new SecondaryColorReducer(color));
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SecondaryColorUpdated)) {
            return false;
        }
        SecondaryColorUpdated other = (SecondaryColorUpdated) o;
        return color == other.color;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value unchanged, so colour 7 hashes to 7 and equal colours
        // always hash alike.
        return Integer.hashCode(color);
    }

    @Override
    public String toString() {
        return "SecondaryColorUpdated(color=" + color + ")";
    }
}
