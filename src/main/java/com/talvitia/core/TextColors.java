package com.talvitia.core;

/**
 * Text appearance styles of the text rows, which apply them with setTextAppearance.
 */
public final class TextColors {
    public static final int text = com.google.android.material.R.style.TextAppearance_MaterialComponents_Body2;
    public static final int title = com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle2;
    public static final int subtitle = com.google.android.material.R.style.TextAppearance_MaterialComponents_Caption;
    public static final int action = com.google.android.material.R.style.TextAppearance_MaterialComponents_Button;

    private TextColors() {
    }
}
