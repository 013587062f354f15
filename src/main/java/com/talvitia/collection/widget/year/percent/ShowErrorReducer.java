/*
 * Router callback: passes its stored Throwable to PercentWidgetRouter.reportError and returns
 * Unit, which Function1 needs as a result.
 */
package com.talvitia.collection.widget.year.percent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ShowErrorReducer extends Lambda<Unit> implements Function1<PercentWidgetRouter, Unit> {

    ShowErrorReducer(Throwable error) {
        super(1);
        this.error = error;
    }

    public final void showError(PercentWidgetRouter router) {
        router.reportError(this.error);
    }

    @Override
    public Unit invoke(PercentWidgetRouter router) {
        showError(router);
        return Unit.INSTANCE;
    }

    private final Throwable error;
}
