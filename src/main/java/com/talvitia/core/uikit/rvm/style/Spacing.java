/*
 * Holds four integer spacing values (start, end, top, bottom) as an immutable value with
 * field-wise equality. Instances come from the four-argument constructor, from the zero-defaulting
 * overloads, or by copying another Spacing. A single shared all-zero instance is created once in
 * the static initializer and handed out both statically and through Companion.
 */
package com.talvitia.core.uikit.rvm.style;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * [Spacing] describes indentations and distances.
 *
 * @property start start spacing.
 * @property end end spacing.
 * @property top top spacing.
 * @property bottom bottom spacing.
 */
public final class Spacing {
    private final int start;

    private final int end;

    private final int top;

    private final int bottom;

    /**
     * Mask 15 sets all four bits, so this yields Spacing(0, 0, 0, 0). That value equals the shared
     * zero instance but is a new object.
     */
    public Spacing() {
        this(0, 0, 0, 0, 15, null);
    }

    public Spacing(int start, int end, int top, int bottom) {

        this.start = start;
        this.end = end;
        this.top = top;
        this.bottom = bottom;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public Spacing(int start, int end, int top, int bottom, int mask, DefaultConstructorMarker marker) {
        // Example: Spacing(4, 8, 12, 16, 3, null) resets start and end, giving Spacing(0, 0, 12,
        // 16). The marker is ignored.
        this((mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : end, (mask & 4) != 0 ? 0 : top, (mask & 8) != 0 ? 0 : bottom);
    }

    /**
     * Copies the four values. The argument must be non-null, because its fields are read directly.
     */
    public Spacing(Spacing spacing) {
        this(spacing.start, spacing.end, spacing.top, spacing.bottom);
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getEnd() {
        return this.end;
    }

    public final int getStart() {
        return this.start;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Spacing)) {
            return false;
        } else {
            boolean equal;
            fieldsMatch: {
                Spacing spacing = (Spacing)other;
                if (this.start != spacing.start) {
                    equal = false;
                } else if (this.end != spacing.end) {
                    equal = false;
                } else if (this.top != spacing.top) {
                    equal = false;
                } else {
                    if (this.bottom == spacing.bottom) {
                        break fieldsMatch;
                    }

                    equal = false;
                }

                return equal;
            }

            equal = true;
            return equal;
        }
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so Spacing(1, 2, 3, 4) hashes to
        // ((1*31+2)*31+3)*31+4 = 31810.
        return ((Integer.hashCode(this.start) * 31 + Integer.hashCode(this.end)) * 31 + Integer.hashCode(this.top)) * 31
                + Integer.hashCode(this.bottom);
    }

    @Override
    public String toString() {
        return "Spacing(start=" + this.start + ", end=" + this.end + ", top=" + this.top + ", bottom=" + this.bottom + ")";
    }

    /** Gives access to the shared zero [Spacing]. */
    public static final class Companion {
        public final Spacing getZero() {
            return Spacing.ZERO;
        }

        private Companion() {}
    }

    public static final Companion Companion;

    private static final Spacing ZERO;

    public static final Spacing getZero() {
        return ZERO;
    }

    static {
        // Both statics are set here when the class initialises, so Companion.getZero() and
        // Spacing.getZero() return the same instance.
        Spacing.Companion companion = new Spacing.Companion();
        Companion = companion;
        ZERO = new Spacing(0, 0, 0, 0);
    }
}
