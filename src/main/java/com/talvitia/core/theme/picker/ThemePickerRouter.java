package com.talvitia.core.theme.picker;

/**
 * Navigator returned by createNavigator. It only holds the controller it was built for; the
 * picker navigates from the controller itself.
 */
public final class ThemePickerRouter {
    private final ThemePickerController controller;

    public ThemePickerRouter(ThemePickerController themePickerController) {
        this.controller = themePickerController;
    }
}
