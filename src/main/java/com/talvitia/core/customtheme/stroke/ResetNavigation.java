/*
 * A no-argument callback that dispatches the ToggleStroke singleton to the controller.
 * ThemeSubmitHandler passes it to bindStrokeEditor as the first callback.
 */
package com.talvitia.core.customtheme.stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ResetNavigation extends Lambda<Unit> implements Function0<Unit> {
    final WidgetThemeController controller;

    ResetNavigation(WidgetThemeController widgetThemeController) {
        // Arity zero matches Function0, which takes no arguments.
        super(0);
        this.controller = widgetThemeController;
    }

    public final void reset() {
        this.controller.dispatchWish(ToggleStroke.INSTANCE);
    }

    @Override
    public Unit invoke() {
        reset();
        return Unit.INSTANCE;
    }
}
