package com.talvitia.core;

/**
 * Design constants of the core look: spacings in pixels and colours as ARGB values (text colours
 * are dark on the light backgrounds), and the default text appearance.
 */
public final class Gravity {
    public static final int spacingSmall = 8;
    public static final int spacingLarge = 16;

    public static final int colorPrimary = 0xFF1E88E5;
    public static final int colorSecondary = 0xFF43A047;
    public static final int colorTertiary = 0xFFFB8C00;
    public static final int colorBackground = 0xFFFFFFFF;
    public static final int colorSurface = 0xFFF5F5F5;
    public static final int colorOnPrimary = 0xFFFFFFFF;
    public static final int colorOnSecondary = 0xFFFFFFFF;
    public static final int colorOnBackground = 0xFF212121;
    public static final int colorOnSurface = 0xFF616161;
    public static final int colorAccent = 0xFFE91E63;
    public static final int colorError = 0xFFD32F2F;
    public static final int colorOutline = 0xFF9E9E9E;
    public static final int colorDivider = 0xFFE0E0E0;
    public static final int colorShadow = 0x33000000;

    /** The text appearance style of a text row that sets none. */
    public static final int defaultTextColor = com.google.android.material.R.style.TextAppearance_MaterialComponents_Body2;

    private Gravity() {
    }
}
