/*
 * Builds colour themes from preset variants, uses COLOR_1 as the default theme, and tests whether
 * a theme is a colour theme.
 */
package com.talvitia.core.widget;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeFactoryKt {
    public static final Theme createColorTheme(Theme.ColorTheme.ColorVariant $this$createColorTheme) {
        Intrinsics.checkNotNullParameter($this$createColorTheme, "<this>");
        // The variant's constant name serves as the id and the version starts at 0; for example,
        // COLOR_5 gives id "COLOR_5" at version 0.
        return new Theme.ColorTheme($this$createColorTheme, $this$createColorTheme.name(), 0);
    }

    public static final Theme defaultTheme() {
        return createColorTheme(Theme.ColorTheme.ColorVariant.COLOR_1);
    }

    public static final boolean isColorTheme(Theme $this$isColorTheme) {
        Intrinsics.checkNotNullParameter($this$isColorTheme, "<this>");
        // True only for ColorTheme, so palette and unsupported themes both give false.
        return $this$isColorTheme instanceof Theme.ColorTheme;
    }
}
