/*
 * Describes an image cell through read-only accessors and turns it into an RvmPicture.
 * ImageLayoutResolver.resolveImageLayout reads each property once, fills defaults for a missing
 * corner value and scale type, and drops margins and insets equal to Spacing zero. resolveLayout
 * hands the inset calculation to LayoutInsets. MutableImageLayout sends both its getInsets and
 * toPicture through this resolver.
 */
package com.talvitia.core.uikit.rvm.dsl;

import android.widget.ImageView;

import com.talvitia.core.uikit.rvm.style.CornerRadius;
import com.talvitia.core.uikit.rvm.style.RvmPicture;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.internal.Intrinsics;

public interface ImageLayout extends BoxLayout, LayoutInsets {

    Integer getElevation();

    Object getData();

    ImageView.ScaleType getScaleType();

    Integer getBackgroundColor();

    CornerRadius getAlignment();

    /**
     * These are plain ints, unlike the nullable sizes. MutableImageLayout starts both at -2, and
     * the resolver passes them on unchanged.
     */
    int getWidthSpec();

    int getHeightSpec();

    boolean isVisible();

    Integer getViewId();

    final class ImageLayoutResolver {

        public static Spacing resolveLayout(ImageLayout layout) {
            return LayoutInsets.LayoutInsetsResolver.resolveInsets(layout);
        }

        public static RvmPicture resolveImageLayout(ImageLayout layout) {
            Intrinsics.checkNotNullParameter(layout, "this");
            Object data = layout.getData();
            Integer backgroundColor = layout.getBackgroundColor();
            Integer viewId = layout.getViewId();
            int widthSpec = layout.getWidthSpec();
            int heightSpec = layout.getHeightSpec();
            boolean visible = layout.isVisible();
            Integer elevation = layout.getElevation();
            CornerRadius alignmentValue = layout.getAlignment();
            // A null corner value falls back to CornerRadius.None.INSTANCE, and a null scale type
            // falls back to FIT_CENTER below, so RvmPicture never receives null for either.
            CornerRadius alignment = alignmentValue != null ? alignmentValue : CornerRadius.None.INSTANCE;
            ImageView.ScaleType scaleTypeValue = layout.getScaleType();
            if (scaleTypeValue == null) {
                scaleTypeValue = ImageView.ScaleType.FIT_CENTER;
            }

            ImageView.ScaleType scaleType = scaleTypeValue;
            // Zero spacing is passed on as null.
            Spacing margins = MarginsKt.resolveMargins(layout);
            Spacing resolvedMargins = margins;
            if (Intrinsics.areEqual(resolvedMargins, Spacing.Companion.getZero())) {
                resolvedMargins = null;
            }

            margins = resolvedMargins;
            // Goes through getInsets rather than resolveLayout, so each implementation's own
            // getInsets decides the value. MutableImageLayout's getInsets calls resolveLayout.
            Spacing insets = layout.getInsets();
            Spacing resolvedInsets = insets;
            // Same rule as the margins: insets equal to Spacing zero reach RvmPicture as null.
            if (Intrinsics.areEqual(resolvedInsets, Spacing.Companion.getZero())) {
                resolvedInsets = null;
            }

            insets = resolvedInsets;
            // The argument order follows RvmPicture's constructor: viewId comes before the size
            // specs, and elevation comes before the scale type.
            return new RvmPicture(data, backgroundColor, viewId, widthSpec, heightSpec, elevation, scaleType, alignment, visible, margins, insets);
        }

    }
}
