/*
 * Reducer for the home screen: applied to a HomeState, it returns the result of state.copy with
 * the theme captured at construction.
 */
package com.talvitia.collection.widget.year.home;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class WidgetThemeReducer extends Lambda<HomeState> implements Function1<HomeState, HomeState> {

    WidgetThemeReducer(Theme theme) {
        // Arity 1, matching the single HomeState argument of invoke.
        super(1);
        this.theme = theme;
    }

    @Override
    public final HomeState invoke(HomeState state) {
        return state.copy(theme);
    }

    private final Theme theme;
}
