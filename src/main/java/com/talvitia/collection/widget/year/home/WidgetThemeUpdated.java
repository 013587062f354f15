/*
 * Reducer action announcing a new theme for the home screen. The constructor hands a
 * WidgetThemeReducer holding the same theme to ReducerAction, which carries the state change. The
 * theme field itself serves only toString, equals and hashCode, so two actions with equal themes
 * compare equal and hash alike.
 */
package com.talvitia.collection.widget.year.home;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetThemeUpdated extends ReducerAction<HomeState> {

    public WidgetThemeUpdated(Theme theme) {
        super(new WidgetThemeReducer(theme));
        this.theme = theme;
    }

    private final Theme theme;

    @Override
    public String toString() {
        return "WidgetThemeUpdated(theme=" + theme + ')';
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
        if (!(obj instanceof WidgetThemeUpdated)) {
            return false;
        }

        WidgetThemeUpdated other = (WidgetThemeUpdated) obj;
        if (!Intrinsics.areEqual(theme, other.theme)) {
            return false;
        }

        return true;
    }

}
