package com.talvitia.core.uikit.rvm.style;

import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * [RvmPicture] represents a UI definition of an [ImageView].
 *
 * @property source Source of the image.
 * @property placeholder Displayed while an image is loading.
 * @property error Displayed if an image failed to load.
 * @property height Desired height of an image.
 * @property width Desired width of an image.
 * @property tint Tint color of the image.
 * @property scaleType ImageView scale type.
 * @property corners Defines corner shape.
 * @property cache Enable/disable caching.
 * @property padding Space between bounds of an image and its content.
 * @property margin Space between this image and other components.
 */
public final class RvmPicture {
    /**
     * source is typed Object, so equality and hashing depend on the equals and hashCode of
     * whatever value is supplied.
     */
    private final Object source;

    private final Integer placeholder;

    private final Integer error;

    /**
     * height and width are primitive ints, so they always hold a value and are compared with !=
     * rather than through equals.
     */
    private final int height;

    private final int width;

    private final Integer tint;

    private final ImageView.ScaleType scaleType;

    private final CornerRadius corners;

    /**
     * cache takes part in equals, so two pictures that differ only in cache are not equal.
     */
    private final boolean cache;

    private final Spacing padding;

    private final Spacing margin;

    public RvmPicture(Object source, Integer placeholder, Integer error, int height, int width, Integer tint, ImageView.ScaleType scaleType, CornerRadius corners, boolean cache, Spacing padding, Spacing margin) {
        this.source = source;
        this.placeholder = placeholder;
        this.error = error;
        this.height = height;
        this.width = width;
        this.tint = tint;
        this.scaleType = scaleType;
        this.corners = corners;
        this.cache = cache;
        this.padding = padding;
        this.margin = margin;
    }

    public final boolean getCache() {
        return this.cache;
    }

    /**
     * The cache flag, under the name the picture loader reads it by (it picks the disk cache
     * strategy).
     */
    public final boolean isAnimated() {
        return this.cache;
    }

    public final CornerRadius getCorners() {
        return this.corners;
    }

    public final Integer getError() {
        return this.error;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Spacing getMargin() {
        return this.margin;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final Integer getPlaceholder() {
        return this.placeholder;
    }

    public final ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public final Object getSource() {
        return this.source;
    }

    public final Integer getTint() {
        return this.tint;
    }

    public final int getWidth() {
        return this.width;
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first mismatch.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RvmPicture)) {
            return false;
        }
        RvmPicture picture = (RvmPicture) other;
        if (!Intrinsics.areEqual(this.source, picture.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.placeholder, picture.placeholder)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, picture.error)) {
            return false;
        }
        if (this.height != picture.height) {
            return false;
        }
        if (this.width != picture.width) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tint, picture.tint)) {
            return false;
        }
        if (this.scaleType != picture.scaleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.corners, picture.corners)) {
            return false;
        }
        if (this.cache != picture.cache) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, picture.padding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, picture.margin)) {
            return false;
        }
        return true;
    }

    /**
     * Booleans add 1 or 0. cache is added before the padding and margin steps and is multiplied by
     * 31 twice, so flipping cache alone shifts the hash by 961 before int overflow. Keep this
     * field list in step with equals.
     */
    @Override
    public int hashCode() {
        int result = (this.source == null ? 0 : this.source.hashCode()) * 31;
        result = (result + (this.placeholder == null ? 0 : this.placeholder.hashCode())) * 31;
        result = (((result + (this.error == null ? 0 : this.error.hashCode())) * 31 + Integer.hashCode(this.height)) * 31 + Integer.hashCode(this.width)) * 31;
        result = (((result + (this.tint == null ? 0 : this.tint.hashCode())) * 31 + this.scaleType.hashCode()) * 31 + this.corners.hashCode()) * 31;
        result = (result + (this.cache ? 1 : 0)) * 31;
        result = (result + (this.padding == null ? 0 : this.padding.hashCode())) * 31;
        return result + (this.margin != null ? this.margin.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RvmPicture(source=" + this.source + ", placeholder=" + this.placeholder + ", error=" + this.error + ", height=" + this.height + ", width=" + this.width + ", tint=" + this.tint + ", scaleType=" + this.scaleType + ", corners=" + this.corners + ", cache=" + this.cache + ", padding=" + this.padding + ", margin=" + this.margin + ")";
    }
}
