/*
 * An action that hands a BackgroundColor1Reducer built from its color to ReducerAction. Equality,
 * hash code and text all depend on the color alone, so two actions built with the same color
 * compare equal.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;

public final class BackgroundColor1Updated extends ReducerAction<ThemeCreationViewModel.ThemeEditorState> {
    private final int color;

    public BackgroundColor1Updated(int color) {
        // The reducer and the stored field get the same color, so equal actions always carry
        // reducers with the same effect.
        super(new BackgroundColor1Reducer(color));
        this.color = color;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BackgroundColor1Updated)) {
            return false;
        }
        return this.color == ((BackgroundColor1Updated) obj).color;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.color);
    }

    @Override
    public String toString() {
        return "BackgroundColor1Updated(color=" + this.color + ")";
    }
}
