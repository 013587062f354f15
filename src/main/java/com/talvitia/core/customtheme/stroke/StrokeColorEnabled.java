/*
 * Reducer action that switches the stroke on or off. It wraps a StrokeColorEnabledReducer, and its
 * equality, hash and text depend on the flag alone.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

public final class StrokeColorEnabled extends ReducerAction<ThemeEditorState> {
    private final boolean enabled;

    public StrokeColorEnabled(boolean enabled) {
        super(new StrokeColorEnabledReducer(enabled));
        this.enabled = enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StrokeColorEnabled)) {
            return false;
        }
        StrokeColorEnabled other = (StrokeColorEnabled) o;
        return enabled == other.enabled;
    }

    @Override
    public int hashCode() {
        // Maps true to 1 and false to 0, so equal flags always hash alike, as equals requires.
        return enabled ? 1 : 0;
    }

    @Override
    public String toString() {
        return "StrokeColorEnabled(enabled=" + enabled + ")";
    }
}
