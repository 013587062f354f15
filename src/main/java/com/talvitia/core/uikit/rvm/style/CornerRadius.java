/*
 * Models a picture's corner shape as a closed family of subtypes: a shared None singleton, Round
 * and Cut with one float per corner, and Free with one CornerEdge object per corner. Each shape
 * with fields is an immutable value whose equals and hashCode cover all four corners in the order
 * topStart, topEnd, bottomStart, bottomEnd. As a result, two shapes built from the same values are
 * interchangeable as map keys or when comparing items.
 */
package com.talvitia.core.uikit.rvm.style;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/** Defines corner shape for [RvmPicture]. */
public abstract class CornerRadius {
    private CornerRadius() {}

    public static final class None extends CornerRadius {
        /**
         * None has no fields and a private constructor, so this is its only instance. It does not
         * override equals and is compared by identity.
         */
        public static final CornerRadius.None INSTANCE = new CornerRadius.None();

        private None() {
            super();
        }
    }

    /** Defines rounded corners, each with its own radius. */
    public static final class Round extends CornerRadius {
        /**
         * The four corner values are stored exactly as passed, with no range check.
         */
        private final float topStart;

        private final float topEnd;

        private final float bottomStart;

        private final float bottomEnd;

        /**
         * This goes through the mask constructor with mask 15, which sets all four bits, so every
         * corner falls back to 0. The result is the same as Round(0f).
         */
        public Round() {
            this(0.0F, 0.0F, 0.0F, 0.0F, 15, null);
        }

        /**
         * Uses one radius for all four corners, so Round(8f) equals Round(8f, 8f, 8f, 8f).
         */
        public Round(float radius) {
            this(radius, radius, radius, radius);
        }

        public Round(float topStart, float topEnd, float bottomStart, float bottomEnd) {
            super();
            this.topStart = topStart;
            this.topEnd = topEnd;
            this.bottomStart = bottomStart;
            this.bottomEnd = bottomEnd;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public Round(float topStart, float topEnd, float bottomStart, float bottomEnd, int mask, DefaultConstructorMarker marker) {
            // Example: Round(5f, 6f, 7f, 8f, 5, null) has bits 1 and 4 set, so topStart and
            // bottomStart become 0 and the result equals Round(0f, 6f, 0f, 8f). The marker
            // argument is never read.
            this((mask & 1) != 0 ? 0.0F : topStart, (mask & 2) != 0 ? 0.0F : topEnd,
                    (mask & 4) != 0 ? 0.0F : bottomStart, (mask & 8) != 0 ? 0.0F : bottomEnd);
        }

        public final float getBottomEnd() {
            return this.bottomEnd;
        }

        public final float getBottomStart() {
            return this.bottomStart;
        }

        public final float getTopEnd() {
            return this.topEnd;
        }

        public final float getTopStart() {
            return this.topStart;
        }

        @Override
        public boolean equals(Object other) {
            // Identity short-cuts the check, and any object of another class, including null, is
            // unequal.
            if (this == other) {
                return true;
            } else if (!(other instanceof Round)) {
                return false;
            } else {
                boolean equal;
                // Breaking out of the labeled block is the only way to reach the true result.
                // Every mismatching corner stores false and returns from inside the block.
                fieldsMatch: {
                    Round round = (Round)other;
                    // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs
                    // from -0.0f. This keeps equals consistent with Float.hashCode.
                    if (Float.compare(this.topStart, round.topStart) != 0) {
                        equal = false;
                    } else if (Float.compare(this.topEnd, round.topEnd) != 0) {
                        equal = false;
                    } else if (Float.compare(this.bottomStart, round.bottomStart) != 0) {
                        equal = false;
                    } else {
                        if (Float.compare(this.bottomEnd, round.bottomEnd) == 0) {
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
            // The corners are folded in field order as ((a*31+b)*31+c)*31+d, where each term is
            // Float.hashCode of one corner. Int overflow wraps silently.
            return ((Float.hashCode(this.topStart) * 31 + Float.hashCode(this.topEnd)) * 31 + Float.hashCode(this.bottomStart)) * 31 + Float.hashCode(this.bottomEnd);
        }

        @Override
        public String toString() {
            return "Round(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomStart=" + this.bottomStart + ", bottomEnd=" + this.bottomEnd + ")";
        }
    }

    /** Defines cut corners, each with its own size. */
    public static final class Cut extends CornerRadius {
        /**
         * Cut stores the same four per-corner floats as Round but is a separate type, so a Cut
         * never equals a Round with the same numbers.
         */
        private final float topStart;

        private final float topEnd;

        private final float bottomStart;

        private final float bottomEnd;

        /**
         * Mask 15 sets all four bits, so every corner size defaults to 0. Unlike Round, there is
         * no single-value constructor.
         */
        public Cut() {
            this(0.0F, 0.0F, 0.0F, 0.0F, 15, null);
        }

        public Cut(float topStart, float topEnd, float bottomStart, float bottomEnd) {
            super();
            this.topStart = topStart;
            this.topEnd = topEnd;
            this.bottomStart = bottomStart;
            this.bottomEnd = bottomEnd;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public Cut(float topStart, float topEnd, float bottomStart, float bottomEnd, int mask, DefaultConstructorMarker marker) {
            // Works like the Round mask constructor. For example, mask 8 resets only bottomEnd to
            // 0.
            this((mask & 1) != 0 ? 0.0F : topStart, (mask & 2) != 0 ? 0.0F : topEnd,
                    (mask & 4) != 0 ? 0.0F : bottomStart, (mask & 8) != 0 ? 0.0F : bottomEnd);
        }

        public final float getBottomEnd() {
            return this.bottomEnd;
        }

        public final float getBottomStart() {
            return this.bottomStart;
        }

        public final float getTopEnd() {
            return this.topEnd;
        }

        public final float getTopStart() {
            return this.topStart;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Cut)) {
                return false;
            } else {
                boolean equal;
                fieldsMatch: {
                    Cut cut = (Cut)other;
                    if (Float.compare(this.topStart, cut.topStart) != 0) {
                        equal = false;
                    } else if (Float.compare(this.topEnd, cut.topEnd) != 0) {
                        equal = false;
                    } else if (Float.compare(this.bottomStart, cut.bottomStart) != 0) {
                        equal = false;
                    } else {
                        if (Float.compare(this.bottomEnd, cut.bottomEnd) == 0) {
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
            return ((Float.hashCode(this.topStart) * 31 + Float.hashCode(this.topEnd)) * 31 + Float.hashCode(this.bottomStart)) * 31 + Float.hashCode(this.bottomEnd);
        }

        @Override
        public String toString() {
            return "Cut(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomStart=" + this.bottomStart + ", bottomEnd=" + this.bottomEnd + ")";
        }
    }

    /** Defines four independent corners, each given by a [CornerEdge]. */
    public static final class Free extends CornerRadius {
        /**
         * Each corner is a CornerEdge object rather than a number, and the four-argument
         * constructor stores whatever it is given.
         */
        private final Free.CornerEdge topStart;

        private final Free.CornerEdge topEnd;

        private final Free.CornerEdge bottomStart;

        private final Free.CornerEdge bottomEnd;

        /**
         * The null arguments are discarded because mask 15 replaces all four with the shared
         * ZeroEdge instance. So Free() equals new Free(ZeroEdge.INSTANCE, ZeroEdge.INSTANCE,
         * ZeroEdge.INSTANCE, ZeroEdge.INSTANCE).
         */
        public Free() {
            this(null, null, null, null, 15, null);
        }

        public Free(Free.CornerEdge topStart, Free.CornerEdge topEnd, Free.CornerEdge bottomStart, Free.CornerEdge bottomEnd) {
            super();
            this.topStart = topStart;
            this.topEnd = topEnd;
            this.bottomStart = bottomStart;
            this.bottomEnd = bottomEnd;
        }

        // Each set bit of mask replaces the matching argument with its default value.
        public Free(Free.CornerEdge topStart, Free.CornerEdge topEnd, Free.CornerEdge bottomStart, Free.CornerEdge bottomEnd, int mask, DefaultConstructorMarker marker) {
            // The default for each corner is the shared ZeroEdge singleton rather than a new
            // object, so defaulted corners are also identical by reference.
            this((mask & 1) != 0 ? Free.CornerEdge.ZeroEdge.INSTANCE : topStart,
                    (mask & 2) != 0 ? Free.CornerEdge.ZeroEdge.INSTANCE : topEnd,
                    (mask & 4) != 0 ? Free.CornerEdge.ZeroEdge.INSTANCE : bottomStart,
                    (mask & 8) != 0 ? Free.CornerEdge.ZeroEdge.INSTANCE : bottomEnd);
        }

        public final Free.CornerEdge getBottomEnd() {
            return this.bottomEnd;
        }

        public final Free.CornerEdge getBottomStart() {
            return this.bottomStart;
        }

        public final Free.CornerEdge getTopEnd() {
            return this.topEnd;
        }

        public final Free.CornerEdge getTopStart() {
            return this.topStart;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Free)) {
                return false;
            } else {
                boolean equal;
                fieldsMatch: {
                    Free free = (Free)other;
                    // Intrinsics.areEqual is null-safe and otherwise calls equals on the first
                    // edge. CornerEdge itself does not override equals, so ZeroEdge, and any edge
                    // type without its own equals, matches only by identity.
                    if (!Intrinsics.areEqual(this.topStart, free.topStart)) {
                        equal = false;
                    } else if (!Intrinsics.areEqual(this.topEnd, free.topEnd)) {
                        equal = false;
                    } else if (!Intrinsics.areEqual(this.bottomStart, free.bottomStart)) {
                        equal = false;
                    } else {
                        if (Intrinsics.areEqual(this.bottomEnd, free.bottomEnd)) {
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
            // Folds the four edge hash codes in field order with multiplier 31, matching the order
            // that equals uses.
            return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomStart.hashCode()) * 31 + this.bottomEnd.hashCode();
        }

        @Override
        public String toString() {
            return "Free(topStart=" + this.topStart + ", topEnd=" + this.topEnd + ", bottomStart=" + this.bottomStart + ", bottomEnd=" + this.bottomEnd + ")";
        }

        /**
         * Describes one corner by an integer count and a float fraction. Both are fixed at
         * construction and are only read through the getters.
         */
        public abstract static class CornerEdge {
            private final int count;

            private final float fraction;

            private CornerEdge(int count, float fraction) {
                this.count = count;
                this.fraction = fraction;
            }

            public CornerEdge(int count, float fraction, DefaultConstructorMarker marker) {
                this(count, fraction);
            }

            public final int getCount() {
                return this.count;
            }

            public final float getFraction() {
                return this.fraction;
            }

            public static final class ZeroEdge extends CornerEdge {
                /**
                 * The zero edge, with count 0 and fraction 0, is shared by all Free defaults. Its
                 * private constructor keeps it the single instance.
                 */
                public static final Free.CornerEdge.ZeroEdge INSTANCE = new Free.CornerEdge.ZeroEdge();

                private ZeroEdge() {
                    super(0, 0.0F, null);
                }
            }
        }
    }
}
