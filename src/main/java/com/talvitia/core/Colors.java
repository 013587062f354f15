package com.talvitia.core;

/**
 * Text appearance styles of a switch row's title and subtitle.
 */
public final class Colors {
    public static final int titleText = com.google.android.material.R.style.TextAppearance_MaterialComponents_Subtitle2;
    public static final int subtitleText = com.google.android.material.R.style.TextAppearance_MaterialComponents_Caption;

    private Colors() {
    }
}
