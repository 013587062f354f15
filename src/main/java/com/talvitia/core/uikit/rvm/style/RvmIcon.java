/*
 * Holds the display settings for one image view as an immutable value: an optional bitmap or
 * resource id, tint, scale type, size, padding and margin. All state is set once in the
 * constructor and exposed through getters. equals, hashCode and toString cover all seven fields in
 * the same order, so two instances built from equal values compare equal.
 */
package com.talvitia.core.uikit.rvm.style;

import android.graphics.Bitmap;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

/**
 * [RvmIcon] represents a UI definition of an [ImageView].
 *
 * @property bitmap Bitmap.
 * @property src Id of an image resource.
 * @property tint Tint color of the image.
 * @property scaleType Image scale type.
 * @property size Size of an image.
 * @property padding Space between bounds of image and its content.
 * @property margin Space between this image and others.
 */
public final class RvmIcon {
    /**
     * bitmap and src can both be set or both be null at the same time; this class does not choose
     * between them.
     */
    private final Bitmap bitmap;

    private final Integer src;

    private final Integer tint;

    private final ImageView.ScaleType scaleType;

    private final Integer size;

    private final Spacing padding;

    private final Spacing margin;

    /**
     * Stores each argument as given, without null or range checks.
     */
    public RvmIcon(Bitmap bitmap, Integer src, Integer tint, ImageView.ScaleType scaleType, Integer size, Spacing padding, Spacing margin) {

        this.bitmap = bitmap;
        this.src = src;
        this.tint = tint;
        this.scaleType = scaleType;
        this.size = size;
        this.padding = padding;
        this.margin = margin;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

    public final Spacing getMargin() {
        return this.margin;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final ImageView.ScaleType getScaleType() {
        return this.scaleType;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final Integer getSrc() {
        return this.src;
    }

    public final Integer getTint() {
        return this.tint;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RvmIcon)) {
            return false;
        }
        RvmIcon icon = (RvmIcon) other;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the first
        // value, so the nullable fields need no separate null test.
        if (!Intrinsics.areEqual(this.bitmap, icon.bitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.src, icon.src)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tint, icon.tint)) {
            return false;
        }
        // ScaleType is an enum, so an identity comparison is exact.
        if (this.scaleType != icon.scaleType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.size, icon.size)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.padding, icon.padding)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.margin, icon.margin)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field contributes 0, and the total is multiplied by 31 after each field. The
        // fields follow the same order as in equals and the constructor.
        int result = (this.bitmap == null ? 0 : this.bitmap.hashCode()) * 31;
        result = (result + (this.src == null ? 0 : this.src.hashCode())) * 31;
        result = ((result + (this.tint == null ? 0 : this.tint.hashCode())) * 31 + this.scaleType.hashCode()) * 31;
        result = (result + (this.size == null ? 0 : this.size.hashCode())) * 31;
        result = (result + (this.padding == null ? 0 : this.padding.hashCode())) * 31;
        return result + (this.margin != null ? this.margin.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The bitmap and the Spacing values are printed through their own toString.
        return "RvmIcon(bitmap=" + this.bitmap + ", src=" + this.src + ", tint=" + this.tint + ", scaleType=" + this.scaleType + ", size=" + this.size + ", padding=" + this.padding + ", margin=" + this.margin + ")";
    }
}
