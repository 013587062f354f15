/*
 * Declares per-side, shared and explicit inset accessors and resolves them into one Spacing. The
 * resolver reads only the getters, so every implementation gets the same precedence.
 * Implementations expose the result through getInsets.
 */
package com.talvitia.core.uikit.rvm.dsl;

import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.internal.Intrinsics;

public interface LayoutInsets {
    Integer getLeftInset();
    Integer getRightInset();
    Integer getPaddingBottom();
    Integer getHorizontalInset();
    Integer getVerticalInset();
    Spacing getExplicitInsets();
    Integer getTopInset();

    Spacing getInsets();

    final class LayoutInsetsResolver {

        // Explicit insets win; otherwise each side takes the shared value first, then its own one, then 0.
        public static Spacing resolveInsets(LayoutInsets insets) {
            Intrinsics.checkNotNullParameter(insets, "this");
            // Example: horizontal 8, left 4, right null, vertical null, top 2, bottom null give
            // left 8, right 8, top 2, bottom 0. These are passed to Spacing in the order left,
            // right, top, bottom, and getPaddingBottom supplies the bottom side.
            return insets.getExplicitInsets() != null ? new Spacing(insets.getExplicitInsets()) : new Spacing(insets.getHorizontalInset() == null && insets.getLeftInset() == null ? 0 : (insets.getHorizontalInset() != null ? insets.getHorizontalInset() : insets.getLeftInset()), insets.getHorizontalInset() == null && insets.getRightInset() == null ? 0 : (insets.getHorizontalInset() != null ? insets.getHorizontalInset() : insets.getRightInset()), insets.getVerticalInset() == null && insets.getTopInset() == null ? 0 : (insets.getVerticalInset() != null ? insets.getVerticalInset() : insets.getTopInset()), insets.getVerticalInset() == null && insets.getPaddingBottom() == null ? 0 : (insets.getVerticalInset() != null ? insets.getVerticalInset() : insets.getPaddingBottom()));
        }
    }
}
