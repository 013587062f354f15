/*
 * Wraps the WidgetThemeController whose createNavigator builds it around itself.
 */
package com.talvitia.core.customtheme.stroke;

public final class ControllerRef {
    private final WidgetThemeController controller;

    public ControllerRef(WidgetThemeController widgetThemeController) {
        this.controller = widgetThemeController;
    }
}
