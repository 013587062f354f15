/*
 * MVI view model base for the settings sheet. It forwards the application and the initial action
 * to MviViewModel, and ties State to SheetState and Navigator to WidgetSetupNavigator.
 */
package com.talvitia.core.settings.bottomsheet;

import android.app.Application;

import com.talvitia.core.viewmodel.MviViewModel;

import kotlin.jvm.internal.Intrinsics;

public abstract class SheetViewModel<State extends SheetState, Actor, Navigator extends WidgetSetupNavigator> extends MviViewModel<State, Actor, Navigator> {
    public SheetViewModel(Application application, Actor initialAction) {
        super(application, initialAction);
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
