/*
 * Supplies the default spacing, dimension and colour values as a ThemeProvider. It builds each
 * holder once in the constructor and hands the same instance back from every getter. Only the
 * dimension holder needs the Context, because it reads pixel sizes from resources.
 */
package com.talvitia.core.provider;

import android.content.Context;

public final class DefaultThemeProvider implements ThemeProvider<DefaultThemeProvider.SpacingImpl, DefaultThemeProvider.DimensImpl, DefaultThemeProvider.ColorsImpl> {
    private final SpacingImpl spacing;
    private final DimensImpl dimens;
    private final ColorsImpl colors;

    public DefaultThemeProvider(Context context) {
        spacing = new SpacingImpl();
        // Dimensions are resolved right here, so the Context must already have its resources
        // available.
        dimens = new DimensImpl(context);
        colors = new ColorsImpl();
    }

    @Override
    public DimensImpl getDimens() {
        return dimens;
    }

    @Override
    public SpacingImpl getSpacing() {
        return spacing;
    }

    @Override
    public ColorsImpl getColors() {
        return colors;
    }

    public static final class SpacingImpl extends ThemeProvider.SpacingDefaults {}

    public static final class DimensImpl extends ThemeProvider.DimensValues {
        public DimensImpl(Context context) {
            super(context);
        }
    }

    public static final class ColorsImpl extends ThemeProvider.ColorDefaults {}
}
