/*
 * Reducer action that changes the previewed theme of the percent-widget setup state. The
 * constructor passes a CurrentThemeReducer with the same theme to ReducerAction, which performs
 * the change; the theme field is kept only for toString, equals and hashCode, so actions with
 * equal themes are equal.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentThemeUpdated extends ReducerAction<PercentWidgetState> {

    public CurrentThemeUpdated(Theme theme) {
        super(new CurrentThemeReducer(theme));
        this.theme = theme;
    }

    private final Theme theme;

    @Override
    public String toString() {
        return "CurrentThemeUpdated(theme=" + theme + ')';
    }

    @Override
    public int hashCode() {
        return theme.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CurrentThemeUpdated)) {
            return false;
        }
        
        CurrentThemeUpdated other = (CurrentThemeUpdated) obj;
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }

        return true;
    }

}
