package com.talvitia.core.provider;

public final class ThemeHolder {
    /**
     * Read once at class initialisation, so later changes to the current provider are not seen.
     */
    private static final ThemeProvider<?, ?, ?> theme = ViewModelHolder.INSTANCE.getCurrent();

    public static final ThemeProvider<?, ?, ?> getTheme() {
        return theme;
    }
}
