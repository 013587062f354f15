/*
 * Resolves a BoxLayout's outer spacing into one Spacing, or null when nothing is set.
 */
package com.talvitia.core.uikit.rvm.dsl;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvitia.core.uikit.rvm.style.Spacing;
import com.talvitia.core.utils.AppUtilsKt;

public final class MarginsKt {
    @Nullable
    public static final Spacing resolveMargins(@NonNull BoxLayout found) {

        // A non-null padding wins outright and is copied into a new Spacing, and every other value
        // is ignored.
        if (found.getPadding() != null) {
            return new Spacing(found.getPadding());
        }

        // Each side takes the box size first and a margin only when that size is null; for example
        // width 8 with marginRight 4 gives left 8 and right 8.
        Integer left = found.getWidth();
        if (left == null) {
            left = found.getMarginRight();
        }
        Integer right = found.getWidth();
        if (right == null) {
            right = found.getMarginBottom();
        }
        Integer top = found.getHeight();
        if (top == null) {
            top = found.getMarginTop();
        }
        Integer bottom = found.getHeight();
        if (bottom == null) {
            bottom = found.getMarginLeft();
        }

        // When isNull holds for all four sides the result is null; otherwise a null side becomes
        // 0, so only marginTop 6 gives Spacing(0, 0, 6, 0).
        if (AppUtilsKt.isNull(left) && AppUtilsKt.isNull(right) && AppUtilsKt.isNull(top) && AppUtilsKt.isNull(bottom)) {
            return null;
        }

        final int finalLeft = left == null ? 0 : left;
        final int finalRight = right == null ? 0 : right;
        final int finalTop = top == null ? 0 : top;
        final int finalBottom = bottom == null ? 0 : bottom;
        return new Spacing(finalLeft,finalRight,finalTop,finalBottom);

    }
}
