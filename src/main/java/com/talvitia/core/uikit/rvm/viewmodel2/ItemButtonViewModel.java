/*
 * Immutable value object for one button-style list row: icons, title, subtitle and action texts,
 * click handler, payload, minimum height, clickability, background colour and two spacings.
 * ItemButtonViewModelBuilder creates it, and it registers with StableModel under its id and view
 * type 6, the same number the builder reports. equals, hashCode and toString cover all thirteen
 * fields. Two rows therefore count as the same content only when every field matches, which
 * matters to any code that compares models to decide whether a row changed.
 */
package com.talvitia.core.uikit.rvm.viewmodel2;

import com.talvitia.core.uikit.rvm.adapter.item.ModelSentinel;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.style.RvmIcon;
import com.talvitia.core.uikit.rvm.style.RvmText;
import com.talvitia.core.uikit.rvm.style.Spacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ItemButtonViewModel extends StableModel {
    private final String id;

    /**
     * Click callback. It is null when the builder's setOnClick was never called.
     */
    private final Function0<Unit> onClick;

    /**
     * Extra data carried with the row; the builder starts it as SentinelsKt.getEmpty().
     */
    private final ModelSentinel payload;

    private final RvmIcon startIcon;

    private final RvmIcon endIcon;

    private final RvmText title;

    private final RvmText subtitle;

    private final RvmText action;

    private final int minHeight;

    /**
     * Stored separately from onClick, so a row can hold a handler and still be marked not
     * clickable.
     */
    private final boolean isClickable;

    private final Integer backgroundColor;

    /**
     * The builder fills this with MarginsKt.resolveMargins applied to itself.
     */
    private final Spacing padding;

    /**
     * The builder fills this with its getInsets() value.
     */
    private final Spacing margin;

    public ItemButtonViewModel(
        String id,
        Function0<Unit> onClick,
        ModelSentinel payload,
        RvmIcon startIcon, RvmIcon endIcon,
        RvmText title,
        RvmText subtitle,
        RvmText action,
        int minHeight,
        boolean isClickable,
        Integer backgroundColor,
        Spacing padding,
        Spacing margin) {
        // Passes id and view type 6 to StableModel. The id is also kept here because equals,
        // hashCode and toString read this field.
        super(id, 6);
        this.id = id;
        this.onClick = onClick;
        this.payload = payload;
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.title = title;
        this.subtitle = subtitle;
        this.action = action;
        this.minHeight = minHeight;
        this.isClickable = isClickable;
        this.backgroundColor = backgroundColor;
        this.padding = padding;
        this.margin = margin;
    }

    public final RvmText getTitle() {
        return this.title;
    }

    public final int getMinHeight() {
        return this.minHeight;
    }

    public final boolean isClickable() {
        return this.isClickable;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final RvmText getSubtitle() {
        return this.subtitle;
    }

    public final RvmIcon getStartIcon() {
        return this.startIcon;
    }

    public final Integer getBackgroundColor() {
        return this.backgroundColor;
    }

    public final RvmText getAction() {
        return this.action;
    }

    public final RvmIcon getEndIcon() {
        return this.endIcon;
    }

    public final Spacing getMargin() {
        return this.margin;
    }

    /**
     * Checks the fields in declaration order and returns false at the first mismatch.
     * Intrinsics.areEqual treats two nulls as equal and a null and a non-null as different, so the
     * nullable fields need no separate null check.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ItemButtonViewModel)) {
            return false;
        }

        ItemButtonViewModel otherViewModel = (ItemButtonViewModel) other;

        if (!Intrinsics.areEqual(this.id, otherViewModel.id)) {
            return false;
        }

        // The click handler takes part in equality, so two models built with separate lambda
        // instances are equal only if the handler's own equals says so.
        if (!Intrinsics.areEqual(this.onClick, otherViewModel.onClick)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.payload, otherViewModel.payload)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.startIcon, otherViewModel.startIcon)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.endIcon, otherViewModel.endIcon)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.title, otherViewModel.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.subtitle, otherViewModel.subtitle)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.action, otherViewModel.action)) {
            return false;
        }

        if (this.minHeight != otherViewModel.minHeight) {
            return false;
        }

        if (this.isClickable != otherViewModel.isClickable) {
            return false;
        }

        if (!Intrinsics.areEqual(this.backgroundColor, otherViewModel.backgroundColor)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.padding, otherViewModel.padding)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.margin, otherViewModel.margin)) {
            return false;
        }

        return true;
    }

    /**
     * Folds in the same fields as equals, in the same order, as 31 * result + fieldHash, so equal
     * models give equal hashes. For example, a result of 7 followed by a minHeight of 10 gives
     * 31*7+10 = 227. Nullable fields add 0 when null, but id and payload are dereferenced
     * directly, so both must be non-null for this method to return.
     */
    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + (onClick != null ? onClick.hashCode() : 0);
        result = 31 * result + payload.hashCode();
        result = 31 * result + (startIcon != null ? startIcon.hashCode() : 0);
        result = 31 * result + (endIcon != null ? endIcon.hashCode() : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (subtitle != null ? subtitle.hashCode() : 0);
        result = 31 * result + (action != null ? action.hashCode() : 0);
        result = 31 * result + Integer.hashCode(minHeight);
        // A boolean contributes 1 for true and 0 for false.
        result = 31 * result + (isClickable ? 1 : 0);
        result = 31 * result + (backgroundColor != null ? backgroundColor.hashCode() : 0);
        result = 31 * result + (padding != null ? padding.hashCode() : 0);
        result = 31 * result + (margin != null ? margin.hashCode() : 0);
        return result;
    }

    /**
     * Lists every field, including the onClick handler's own toString text.
     */
    @Override
    public String toString() {
        return "ItemButtonViewModel(" +
            "id=" + id + ", " +
            "onClick=" + onClick + ", " +
            "payload=" + payload + ", " +
            "startIcon=" + startIcon + ", " +
            "endIcon=" + endIcon + ", " +
            "title=" + title + ", " +
            "subtitle=" + subtitle + ", " +
            "action=" + action + ", " +
            "minHeight=" + minHeight + ", " +
            "isClickable=" + isClickable + ", " +
            "backgroundColor=" + backgroundColor + ", " +
            "padding=" + padding + ", " +
            "margin=" + margin + ")";
    }
}
