/*
 * Function run against a PlainSetupRouter that forwards its held error to reportError and returns
 * Unit. invoke casts its argument to PlainSetupRouter, so any other argument throws
 * ClassCastException.
 */
package com.talvitia.collection.widget.year.plainsetup;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ShowErrorReducer extends Lambda implements Function1 {
    final Throwable error;

    ShowErrorReducer(Throwable error) {
        super(1);
        this.error = error;
    }

    public final void dispatchError(@NotNull PlainSetupRouter router) {
        Intrinsics.checkNotNullParameter(router, "$this$$receiver");
        router.reportError(this.error);
    }

    @Override
    public Object invoke(Object router) {
        dispatchError((PlainSetupRouter) router);
        return Unit.INSTANCE;
    }
}
