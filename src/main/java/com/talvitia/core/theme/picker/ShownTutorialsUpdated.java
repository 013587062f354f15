/*
 * Reducer action for an updated list of shown tutorial tags. It hands a ShownTutorialsReducer to
 * its superclass, and equality, hash and string form depend on the list alone.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.mvi.ReducerAction;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ShownTutorialsUpdated extends ReducerAction<ThemeSettingsState> {
    private final List<String> shownTutorials;

    public ShownTutorialsUpdated(List<String> shownTutorials) {
        // The reducer captures the list before the null check, since the super call must come
        // first; a null list is rejected just after.
        super(new ShownTutorialsReducer(shownTutorials));
        Intrinsics.checkNotNullParameter(shownTutorials, "shownTutorials");
        this.shownTutorials = shownTutorials;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShownTutorialsUpdated)) {
            return false;
        }
        ShownTutorialsUpdated that = (ShownTutorialsUpdated) other;
        // Lists compare by order and value, so the same tags in a different order give unequal
        // actions.
        if (!Intrinsics.areEqual(this.shownTutorials, that.shownTutorials)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.shownTutorials.hashCode();
    }

    @Override
    public String toString() {
        return "ShownTutorialsUpdated(shownTutorials=" + this.shownTutorials + ')';
    }
}
