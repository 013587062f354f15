/*
 * Reducer action that records which tutorials have been shown. It wraps a ShownTutorialsReducer,
 * and its equality, hash and text depend only on the list.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel.ThemeEditorState;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShownTutorialsUpdated extends ReducerAction<ThemeEditorState> {
    private final List<String> shownTutorials;

    public ShownTutorialsUpdated(List<String> shownTutorials) {
        super(new ShownTutorialsReducer(shownTutorials));
        this.shownTutorials = shownTutorials;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShownTutorialsUpdated)) {
            return false;
        }
        ShownTutorialsUpdated other = (ShownTutorialsUpdated) o;
        // Intrinsics.areEqual defers to List.equals for non-null lists, which compares elements in
        // order, so [a, b] and [b, a] make different actions.
        if (!Intrinsics.areEqual(shownTutorials, other.shownTutorials)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The list must be non-null here; its hash depends on the elements and their order,
        // matching equals.
        return shownTutorials.hashCode();
    }

    @Override
    public String toString() {
        return "ShownTutorialsUpdated(shownTutorials=" + shownTutorials + ")";
    }
}
