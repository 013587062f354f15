/*
 * Fetches the theme once from AppThemeProvider when this class initialises, and every getTheme
 * call returns that object.
 */
package com.talvitia.core.provider;

import com.talvitia.core.theme.AppThemeProvider;

public final class ThemeHolder {
    private static final ThemeProvider<?, ?, ?> theme = AppThemeProvider.INSTANCE.get();

    public static final ThemeProvider<?, ?, ?> getTheme() {
        return theme;
    }
}
