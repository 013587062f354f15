/*
 * A callback that takes a Float from the stroke editor and sends it to the controller as a
 * StrokeWidthAction wish.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class FloatChanged extends Lambda<Unit> implements Function1<Float, Unit> {
    final WidgetThemeController controller;

    FloatChanged(WidgetThemeController widgetThemeController) {
        super(1);
        this.controller = widgetThemeController;
    }

    public final void invoke(float width) {
        this.controller.dispatchWish(new StrokeWidthAction(width));
    }

    @Override
    public Unit invoke(Float value) {
        // Unboxing happens before any wish is sent, so a null value throws NullPointerException
        // and nothing is dispatched.
        invoke(value.floatValue());
        return Unit.INSTANCE;
    }
}
