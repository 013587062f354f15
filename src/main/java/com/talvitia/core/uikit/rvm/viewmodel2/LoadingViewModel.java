/*
 * Immutable description of a loading-indicator row, holding a height, a size, an indicator colour,
 * an optional background colour and padding. It registers with StableModel under its id and view
 * type 1, the value LoadingViewModelBuilder reports. Value equality covers all six fields, so two
 * instances with the same settings compare and hash alike.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.jvm.internal.Intrinsics;

public final class LoadingViewModel extends StableModel {

    private final int height;
    private final int size;
    private final int color;

    private final String id;

    /**
     * Null means no background colour was given; equals and hashCode both handle the null.
     */
    private final Integer backgroundColor;

    private final Spacing padding;

    public LoadingViewModel(
        String id,
        int height,
        int size,
        int color,
        Integer backgroundColor,
        Spacing padding) {
        // Hands id and view type 1 to StableModel; the local copy of id is what equals and
        // hashCode compare.
        super(id, 1);
        this.id = id;
        this.height = height;
        this.size = size;
        this.color = color;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final int getColor() {
        return this.color;
    }

    public final int getHeight() {
        return this.height;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final int getSize() {
        return this.size;
    }

    /**
     * Ints are compared with != and the nullable objects with Intrinsics.areEqual, which treats
     * two nulls as equal. The method returns false at the first differing field.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof LoadingViewModel)) {
            return false;
        }
        LoadingViewModel otherViewModel = (LoadingViewModel) other;

        if (!Intrinsics.areEqual(this.id, otherViewModel.id)) {
            return false;
        }

        if (this.height != otherViewModel.height) {
            return false;
        }

        if (this.size != otherViewModel.size) {
            return false;
        }

        if (this.color != otherViewModel.color) {
            return false;
        }

        if (!Intrinsics.areEqual(this.backgroundColor, otherViewModel.backgroundColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.padding, otherViewModel.padding)) {
            return false;
        }

        return true;
    }

    /**
     * Folds in the same fields as equals, each as 31 * result + hash, and Integer.hashCode(x) is x
     * itself. For example, an id hash of 1 and a height of 10 give 31*1+10 = 41 after the second
     * step. id is dereferenced without a null check here, unlike in equals.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + Integer.hashCode(height);
        result = 31 * result + Integer.hashCode(size);
        result = 31 * result + Integer.hashCode(color);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoadingViewModel(" +
            "id=" + id + ", " +
            "height=" + height + ", " +
            "size=" + size + ", " +
            "color=" + color + ", " +
            "backgroundColor=" + backgroundColor + ", " +
            "padding=" + padding + ")";
    }
}
