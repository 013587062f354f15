/*
 * Navigation action for the percent-widget setup that wraps a function run against a
 * PercentWidgetRouter; ShowErrorAction uses it to report errors.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.core.mvi.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PercentWidgetActionDispatcher extends NavigationAction<PercentWidgetState, PercentWidgetRouter> {

    public PercentWidgetActionDispatcher(Function1<? super PercentWidgetRouter, Unit> dispatch) {
        super(dispatch);
    }
}
