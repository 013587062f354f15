/*
 * Reducer action for a stroke width change in dp. It wraps a StrokeWidthReducer, and its equality,
 * hash and text use the width alone.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class StrokeWidthDpUpdated extends ReducerAction<ThemeEditorState> {
    private final float widthDp;

    public StrokeWidthDpUpdated(float widthDp) {
        super(new StrokeWidthReducer(widthDp));
        this.widthDp = widthDp;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeWidthDpUpdated)) {
            return false;
        }
        StrokeWidthDpUpdated other = (StrokeWidthDpUpdated) o;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==.
        // This keeps equals consistent with Float.hashCode below.
        if (Float.compare(widthDp, other.widthDp) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(widthDp);
    }

    @Override
    public String toString() {
        return "StrokeWidthDpUpdated(widthDp=" + widthDp + ")";
    }
}
