/*
 * Reducer action for a stroke colour change. It wraps a StrokeColorReducer, and its equality, hash
 * and text are defined by the colour int alone.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class StrokeColorUpdated extends ReducerAction<ThemeEditorState> {
    private final int color;

    public StrokeColorUpdated(int color) {
        super(new StrokeColorReducer(color));
        this.color = color;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeColorUpdated)) {
            return false;
        }
        StrokeColorUpdated other = (StrokeColorUpdated) o;
        return color == other.color;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int unchanged, so colour 9 hashes to 9, consistent with the
        // int comparison in equals.
        return Integer.hashCode(color);
    }

    @Override
    public String toString() {
        return "StrokeColorUpdated(color=" + color + ")";
    }
}
