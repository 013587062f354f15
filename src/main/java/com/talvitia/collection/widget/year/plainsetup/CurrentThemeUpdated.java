/*
 * Wraps a new theme as a reducer action on the plain widget setup state. The constructor hands a
 * ThemeUpdatedReducer built from the same theme to ReducerAction, so the reducer always carries
 * the theme this action holds. Equality, hash and text depend only on that theme.
 */
package com.talvitia.collection.widget.year.plainsetup;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentThemeUpdated extends ReducerAction<PlainWidgetSetupState> {
    private final Theme theme;

    public CurrentThemeUpdated(Theme theme) {
        super(new ThemeUpdatedReducer(theme));
        // super must run first, so the reducer is built before this check; a null theme reaches
        // ThemeUpdatedReducer's constructor before this line throws.
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CurrentThemeUpdated)) return false;

        CurrentThemeUpdated currentThemeUpdated = (CurrentThemeUpdated) other;

        if (!Intrinsics.areEqual(theme, currentThemeUpdated.theme)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return theme.hashCode();
    }

    @Override
    public String toString() {
        return "CurrentThemeUpdated(theme=" + theme + ")";
    }
}
