/*
 * A callback that takes an int color from the stroke editor and sends it to the controller as a
 * SecondaryColorAction wish.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ValueFourChanged extends Lambda<Unit> implements Function1<Integer, Unit> {
    final WidgetThemeController controller;

    ValueFourChanged(WidgetThemeController widgetThemeController) {
        super(1);
        this.controller = widgetThemeController;
    }

    public final void invoke(int color) {
        this.controller.dispatchWish(new SecondaryColorAction(color));
    }

    @Override
    public Unit invoke(Integer value) {
        // A null Integer throws NullPointerException on unboxing, before any wish is sent.
        invoke(value.intValue());
        return Unit.INSTANCE;
    }
}
