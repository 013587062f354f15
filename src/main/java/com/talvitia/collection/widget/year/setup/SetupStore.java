/*
 * Navigation action typed to the year setup state and SetupPresenter. It passes the given
 * presenter function straight to NavigationAction.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.core.mvi.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SetupStore extends NavigationAction<YearWidgetSetupState, SetupPresenter> {
    public SetupStore(Function1<? super SetupPresenter, Unit> dispatch) {
        super(dispatch);
    }
}
