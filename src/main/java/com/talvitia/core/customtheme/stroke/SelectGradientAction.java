/*
 * Click callback for the gradient entry of the theme settings list. Invoking it makes the
 * controller navigate to a route built by RouterExtensions.replaceWithArgs, with
 * WidgetThemeCreationArgs for the GRADIENT palette type.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.navigation.RouterExtensions;
import com.talvitia.core.widget.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectGradientAction extends Lambda<Unit> implements Function0<Unit> {
    private final ThemeSettingsController controller;

    SelectGradientAction(ThemeSettingsController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        BaseController baseController = controller;
        baseController.navigateTo(RouterExtensions.replaceWithArgs(baseController,
                new WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType.GRADIENT, null, 2, null)));
        // Function0<Unit> must return a value, so the Kotlin Unit singleton is returned after
        // navigating.
        return Unit.INSTANCE;
    }
}
