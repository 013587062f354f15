/*
 * Reducer action for a new custom-theme list. It hands its superclass a CustomThemesReducer built
 * from the list. Equality, hash and string form depend only on the list, so two actions holding
 * equal lists compare equal.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CustomThemesUpdated extends ReducerAction<ThemeSettingsState> {
    private final List<Theme.PaletteTheme> themes;

    public CustomThemesUpdated(List<Theme.PaletteTheme> themes) {
        // The super call has to come first, so the reducer is built before the null check; a null
        // list is still rejected on the next line.
        super(new CustomThemesReducer(themes));
        Intrinsics.checkNotNullParameter(themes, "themes");
        this.themes = themes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomThemesUpdated)) {
            return false;
        }
        CustomThemesUpdated that = (CustomThemesUpdated) other;
        // List equality compares elements in order, so the same themes in another order make the
        // actions unequal.
        if (!Intrinsics.areEqual(this.themes, that.themes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.themes.hashCode();
    }

    @Override
    public String toString() {
        return "CustomThemesUpdated(themes=" + this.themes + ')';
    }
}
