/*
 * Describes an icon item through nullable getters and setters, and turns it into an RvmIcon with
 * toIcon. The icon's own values come from the width2, height2, iconRes, bitmap2 and scale type
 * accessors. Margins come from the BoxLayout members through MarginsKt.resolveMargins, and padding
 * comes from the LayoutInsets insets.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.internal.Intrinsics;

public interface IconModel extends BoxLayout, LayoutInsets {

    void setIconRes(Integer value);

    void setWidth2(Integer value);

    void setHeight2(Integer value);

    Integer getHeight2();

    ImageView.ScaleType getScaleType();

    Integer getWidth2();

    Integer getIconRes();

    Bitmap getBitmap2();

    /**
     * The icon's tint colour; toIcon passes width2 on as the tint.
     */
    default void setIconTint(int color) {
        setWidth2(color);
    }

    /**
     * The icon's size in pixels; toIcon passes height2 on as the size.
     */
    default void setIconSize(int size) {
        setHeight2(size);
    }

    final class IconModelHelpers {

        @NonNull
        public static RvmIcon toIcon(IconModel $this, @NonNull String id) {

            Bitmap bitmap;
            Integer src;

            Bitmap finalBitmap = $this.getBitmap2();
            // At least one of bitmap and resource is required; when both are set, both are passed
            // on to RvmIcon.
            if (finalBitmap == null && $this.getIconRes() == null) {
                throw new InvalidModelException(id,"Icon bitmap or src is required");
            }

            bitmap = $this.getBitmap2();
            src = $this.getIconRes();

            Integer width = $this.getWidth2();
            ImageView.ScaleType finalScaleType = $this.getScaleType();
            // An unset scale type defaults to FIT_CENTER.
            ImageView.ScaleType scaleType = finalScaleType == null ?  ImageView.ScaleType.FIT_CENTER : finalScaleType;
            Integer height = $this.getHeight2();


            // resolveMargins returns null when no margin value is set; null is not equal to the
            // zero spacing, so it also reaches RvmIcon as null.
            Spacing resolveMarginInsets = MarginsKt.resolveMargins($this);

            // zero spacing is passed on as null
            Spacing margin = Intrinsics.areEqual(resolveMarginInsets,Spacing.Companion.getZero()) ? null : resolveMarginInsets;
            Spacing layout = $this.getInsets();
            Spacing padding = !Intrinsics.areEqual(layout,Spacing.Companion.getZero()) ? layout : null;
            return new RvmIcon(bitmap,src,width,scaleType,height,margin,padding);
        }

        @NonNull
        public static Spacing resolveLayout(IconModel $this) {
            // Lets implementations build getInsets on the shared LayoutInsets resolver.
            return LayoutInsets.LayoutInsetsResolver.resolveInsets($this);
        }
    }
}
