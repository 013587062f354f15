/*
 * Click callback for the solid entry of the theme settings list. Invoking it navigates the
 * controller to a route built by RouterExtensions.replaceWithArgs, with WidgetThemeCreationArgs
 * for the SOLID palette type.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.navigation.RouterExtensions;
import com.talvitia.core.widget.Theme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class SelectSolidAction extends Lambda<Unit> implements Function0<Unit> {
    private final ThemeSettingsController controller;

    SelectSolidAction(ThemeSettingsController controller) {
        super(0);
        this.controller = controller;
    }

    @Override
    public Unit invoke() {
        BaseController baseController = controller;
        baseController.navigateTo(RouterExtensions.replaceWithArgs(baseController,
                new WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType.SOLID, null, 2, null)));
        // Function0<Unit> requires a return value, so the Unit singleton is returned once
        // navigation has been requested.
        return Unit.INSTANCE;
    }
}
