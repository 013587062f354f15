/*
 * Immutable screen state that holds one non-null Theme; copy builds a new instance, and equality,
 * hashing and the text form all derive from the theme alone.
 */
package com.talvitia.collection.widget.year.home;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class HomeState {
    private final Theme theme;

    public HomeState(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
    }

    public final HomeState copy(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        return new HomeState(theme);
    }

    public final Theme getTheme() {
        return theme;
    }

    /**
     * Two states are equal exactly when their themes are equal, so a copy with the same theme
     * compares equal to the original.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof HomeState)) {
            return false;
        }
        HomeState other = (HomeState) o;
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return theme.hashCode();
    }

    @Override
    public String toString() {
        return "HomeState(theme=" + theme + ")";
    }
}
