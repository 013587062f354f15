/*
 * A NavigationAction over PlainWidgetSetupState whose payload is a function run against a
 * PlainSetupRouter. ShowError uses it to send an error to the router through ShowErrorReducer.
 */
package com.talvitia.collection.widget.year.plainsetup;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.mvi.NavigationAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlainSetupDispatcher extends NavigationAction<PlainWidgetSetupState, PlainSetupRouter> {
    public PlainSetupDispatcher(@NotNull Function1<? super PlainSetupRouter, Unit> dispatch) {
        super(dispatch);
        Intrinsics.checkNotNullParameter(dispatch, "dispatch");
    }
}
