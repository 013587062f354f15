/*
 * Reducer action for a primary colour change. It builds a PrimaryColorReducer, and its equality,
 * hash and text use the colour int alone.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class PrimaryColorUpdated extends ReducerAction<ThemeEditorState> {
    private final int color;

    public PrimaryColorUpdated(int color) {
        super(new PrimaryColorReducer(color));
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PrimaryColorUpdated)) {
            return false;
        }
        PrimaryColorUpdated other = (PrimaryColorUpdated) o;
        return color == other.color;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so colour 5 hashes to 5, consistent with the
        // plain int comparison in equals.
        return Integer.hashCode(color);
    }

    @Override
    public String toString() {
        return "PrimaryColorUpdated(color=" + color + ")";
    }
}
