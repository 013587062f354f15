/*
 * Reducer action for a newly selected theme. It passes a SelectedThemeReducer to its superclass
 * and bases equality, hash and string form on the theme alone.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class SelectedThemeUpdated extends ReducerAction<ThemeSettingsState> {
    private final Theme theme;

    public SelectedThemeUpdated(Theme theme) {
        super(new SelectedThemeReducer(theme));
        Intrinsics.checkNotNullParameter(theme, "theme");
        this.theme = theme;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectedThemeUpdated)) {
            return false;
        }
        SelectedThemeUpdated that = (SelectedThemeUpdated) other;
        // No Theme kind overrides equals, so two actions match only when they hold the very same
        // theme object.
        if (!Intrinsics.areEqual(this.theme, that.theme)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.theme.hashCode();
    }

    @Override
    public String toString() {
        return "SelectedThemeUpdated(theme=" + this.theme + ')';
    }
}
