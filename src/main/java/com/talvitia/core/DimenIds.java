/*
 * Gives the core's R.dimen and R.color ids shorter constant names, so callers read these resource
 * ids through one class instead of through R. The fields hold resource ids, not pixel sizes or
 * colour values, so a caller still resolves each one through a Resources lookup.
 */
package com.talvitia.core;

/**
 * The core's dimension resources read by the theme provider, and the colour resources of the
 * card separators and item icons, under the names the code reads them by.
 */
public final class DimenIds {
    /**
     * Each dimension field copies one core__ dimen id, so renaming a resource changes only the
     * right-hand side here while callers keep the field name.
     */
    public static final int cornerRadius = R.dimen.core__corner_radius;
    public static final int cornerRadiusSmall = R.dimen.core__corner_radius_small;
    public static final int iconSize = R.dimen.core__icon_size;
    public static final int iconPadding = R.dimen.core__icon_padding;
    public static final int paddingStart = R.dimen.core__padding_start;
    public static final int paddingEnd = R.dimen.core__padding_end;
    public static final int paddingTop = R.dimen.core__padding_top;
    public static final int paddingBottom = R.dimen.core__padding_bottom;
    public static final int marginStart = R.dimen.core__margin_start;
    public static final int marginEnd = R.dimen.core__margin_end;
    public static final int strokeWidth = R.dimen.core__stroke_width;
    public static final int borderWidth = R.dimen.core__border_width;
    public static final int textSize = R.dimen.core__text_size;
    public static final int elevation = R.dimen.core__elevation;
    public static final int spacing = R.dimen.core__spacing;
    public static final int cardRadius = R.dimen.core__card_radius;
    public static final int cardElevation = R.dimen.core__card_elevation;

    /**
     * The colour ids sit in the same class as the dimensions but refer to R.color entries.
     */
    public static final int cardColor = R.color.core__card;
    public static final int spaceColor = R.color.core__card_space;
    public static final int icon_tint = R.color.core__icon_tint;
    public static final int destructive = R.color.core__destructive;

    /**
     * The private constructor means no instance is ever made, and the class only carries static
     * ids.
     */
    private DimenIds() {
    }
}
