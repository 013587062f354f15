/*
 * Effect carrying a callback that acts on a Navigator; the wildcard parameter is cast to a plain
 * Function1 so getNavigation returns exact types.
 */
package com.talvitia.core.mvi;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class NavigationAction<State, Navigator> extends Effect<State> {

    private final Function1<Navigator, Unit> navigation;

    public NavigationAction(Function1<? super Navigator, Unit> navigation) {
        super();
        this.navigation = (Function1<Navigator, Unit>) navigation;
    }

    public final Function1<Navigator, Unit> getNavigation() {
        return navigation;
    }

}
