/*
 * Holds the styling of one text view as an immutable value. It covers the string, optional
 * appearance, colour, size, typeface, letter spacing and padding, plus max lines, gravity and a
 * font-padding flag. Values are fixed in the constructor and read through getters. equals walks
 * all ten fields in declaration order and stops at the first difference, and hashCode folds them
 * in the same order, so equal texts hash alike.
 */
package com.talvitia.core.uikit.rvm.style;

import kotlin.jvm.internal.Intrinsics;

/**
 * [RvmText] represents a UI definition of a text.
 *
 * @property text Content to display.
 * @property appearance Text appearance.
 * @property color Text color.
 * @property size Size of [text].
 * @property maxLines Maximum number of visible [text] lines.
 * @property gravity Gravity for the [text].
 * @property typeface Typeface style for the [text].
 * @property includeFontPadding Set whether to include font padding.
 * @property letterSpacing Letter spacing.
 * @property padding Space between the bounds of [text] and its content.
 */
public final class RvmText {
    /**
     * The String, Integer, Float and Spacing fields may be null. maxLines, gravity and
     * includeFontPadding are primitives and always carry a value.
     */
    private final String text;

    private final Integer appearance;

    private final Integer color;

    private final Integer size;

    private final int maxLines;

    private final int gravity;

    private final Integer typeface;

    private final boolean includeFontPadding;

    private final Float letterSpacing;

    private final Spacing padding;

    /**
     * Stores each argument unchanged; nothing is validated.
     */
    public RvmText(String text, Integer appearance, Integer color, Integer size, int maxLines, int gravity, Integer typeface, boolean includeFontPadding, Float letterSpacing, Spacing padding) {
        this.text = text;
        this.appearance = appearance;
        this.color = color;
        this.size = size;
        this.maxLines = maxLines;
        this.gravity = gravity;
        this.typeface = typeface;
        this.includeFontPadding = includeFontPadding;
        this.letterSpacing = letterSpacing;
        this.padding = padding;
    }

    public final Integer getAppearance() {
        return this.appearance;
    }

    public final Integer getColor() {
        return this.color;
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final boolean getIncludeFontPadding() {
        return this.includeFontPadding;
    }

    public final Float getLetterSpacing() {
        return this.letterSpacing;
    }

    public final int getMaxLines() {
        return this.maxLines;
    }

    public final Spacing getPadding() {
        return this.padding;
    }

    public final Integer getSize() {
        return this.size;
    }

    public final String getText() {
        return this.text;
    }

    public final Integer getTypeface() {
        return this.typeface;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RvmText)) {
            return false;
        } else {
            // equal starts unassigned and each mismatch sets it to false. The chain falls through
            // to the last branch only when the first seven fields all match.
            boolean equal;
            RvmText otherText = (RvmText)other;
            if (!Intrinsics.areEqual(this.text, otherText.text)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.appearance, otherText.appearance)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.color, otherText.color)) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.size, otherText.size)) {
                equal = false;
            } else if (this.maxLines != otherText.maxLines) {
                equal = false;
            } else if (this.gravity != otherText.gravity) {
                equal = false;
            } else if (!Intrinsics.areEqual(this.typeface, otherText.typeface)) {
                equal = false;
            } else {
                // From here the result defaults to false and each remaining mismatch returns at
                // once. Reaching the end sets it to true.
                equal = false;
                if (this.includeFontPadding != otherText.includeFontPadding) {
                    return equal;
                }

                // letterSpacing is a boxed Float, so Float.equals decides: NaN matches NaN, and
                // 0.0f differs from -0.0f.
                if (!Intrinsics.areEqual(this.letterSpacing, otherText.letterSpacing)) {
                    return equal;
                }

                // Two null paddings match, and a null never matches a non-null. Two non-null
                // paddings are compared with Spacing.equals, field by field.
                if (this.padding == null) {
                    if (otherText.padding != null) {
                        return equal;
                    }
                } else if (!Intrinsics.areEqual(this.padding, otherText.padding)) {
                    return equal;
                }

                equal = true;
            }

            return equal;
        }
    }

    @Override
    public int hashCode() {
        // A null field adds 0 and the boolean adds 1 or 0. Each step multiplies by 31 before
        // adding the next field, so equal values always give equal hashes.
        int result = (this.text == null ? 0 : this.text.hashCode()) * 31;
        result = (result + (this.appearance == null ? 0 : this.appearance.hashCode())) * 31;
        result = (result + (this.color == null ? 0 : this.color.hashCode())) * 31;
        result = (((result + (this.size == null ? 0 : this.size.hashCode())) * 31 + Integer.hashCode(this.maxLines)) * 31 + Integer.hashCode(this.gravity)) * 31;
        result = (result + (this.typeface == null ? 0 : this.typeface.hashCode())) * 31;
        // Example: with all nullable fields null, maxLines 1, gravity 0 and includeFontPadding
        // true, the total is 29791 before this line and 923552 after it. The final hash is
        // 28630112.
        result = (result + (this.includeFontPadding ? 1 : 0)) * 31;
        result = (result + (this.letterSpacing == null ? 0 : this.letterSpacing.hashCode())) * 31;
        return result + (this.padding != null ? this.padding.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Padding is printed through Spacing.toString, for example padding=Spacing(start=0, end=0,
        // top=0, bottom=0).
        return "RvmText(text=" + this.text + ", appearance=" + this.appearance + ", color=" + this.color + ", size=" + this.size + ", maxLines=" + this.maxLines + ", gravity=" + this.gravity + ", typeface=" + this.typeface + ", includeFontPadding=" + this.includeFontPadding + ", letterSpacing=" + this.letterSpacing + ", padding=" + this.padding + ")";
    }
}
