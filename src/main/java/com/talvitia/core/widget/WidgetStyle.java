/*
 * Models a widget's look as one of three parcelable variants: solid background, no background, or
 * two-colour gradient. Each carries an id, primary and secondary colours and border settings. The
 * abstract base keeps the id given at construction and maps the colour getters onto the names the
 * widgets use. Each subclass holds its own fields, value equality and hashing over all of them,
 * and a parcel format whose write and read order must match field by field. Constructors taking a
 * mask fill in defaults per bit, while copy$default keeps current values per bit.
 */
package com.talvitia.core.widget;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.talvitia.core.utils.AppUtilsKt;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class WidgetStyle implements WidgetColors, Parcelable {
    private final String styleId;

    private WidgetStyle(String styleId) {
        this.styleId = styleId;
    }

    /**
     * The marker argument is ignored; it only gives this constructor a signature distinct from the
     * private one, and every subclass passes null.
     */
    public WidgetStyle(String styleId, DefaultConstructorMarker marker) {
        this(styleId);
    }

    public final String getStyleId() {
        return styleId;
    }

    /**
     * Each subclass overrides this with its own id field, which holds the same string passed up
     * here.
     */
    public String getId() {
        return styleId;
    }

    // The colour getters under the names the widgets and binders use.
    public final int getPrimaryColor() {
        return getColorPrimary();
    }

    public final int getSecondaryColor() {
        return getColorSecondary();
    }

    /**
     * Text colours reuse the primary and secondary colours; there are no separate text colour
     * fields.
     */
    public final int getPrimaryTextColor() {
        return getColorPrimary();
    }

    public final int getSecondaryTextColor() {
        return getColorSecondary();
    }

    /**
     * A single background colour plus primary and secondary colours and an optional border. The
     * parcel, equals, hashCode, copy and toString all cover the seven fields in the same order.
     */
    public static final class SolidStyle extends WidgetStyle {
        /**
         * Android finds this static field by name when rebuilding a SolidStyle from a Parcel.
         */
        public static final Parcelable.Creator<SolidStyle> CREATOR;
        private final String id;
        private int colorPrimary;
        private int colorSecondary;
        private final int colorBackground;
        private final boolean borderEnabled;
        private final float borderWidthDp;
        private final int colorBackgroundBorder;

        static {
            final class ParcelCreator implements Parcelable.Creator<SolidStyle> {
                @Override
                public final SolidStyle createFromParcel(Parcel parcel) {
                    SolidStyle style;
                    // Reads in exactly the order writeToParcel writes: id, primary, secondary,
                    // background, border flag as an int (non-zero means true), width, then border
                    // colour. Reordering either side silently mixes up the fields.
                    style = new SolidStyle(parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
                            parcel.readInt() != 0, parcel.readFloat(), parcel.readInt());
                    return style;
                }

                @Override
                public final SolidStyle[] newArray(int size) {
                    return new SolidStyle[size];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public SolidStyle() {
            // Mask 127 (0x7F) sets all seven bits, so every field takes its default, including a
            // fresh id from AppUtilsKt.randomUuid().
            this(null, 0, 0, 0, false, 0.0F, 0, 127, null);
        }

        /**
         * Mask 0x7E keeps the given id and gives every other field its default.
         */
        public SolidStyle(String id) {
            this(id, 0, 0, 0, false, 0.0F, 0, 0x7E, null);
        }

        public SolidStyle(String id, int colorPrimary, int colorSecondary, int colorBackground, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder) {
            super(id, null);
            this.id = id;
            this.colorPrimary = colorPrimary;
            this.colorSecondary = colorSecondary;
            this.colorBackground = colorBackground;
            this.borderEnabled = borderEnabled;
            this.borderWidthDp = borderWidthDp;
            this.colorBackgroundBorder = colorBackgroundBorder;
        }

        /**
         * Each set bit swaps one argument for its default, in parameter order from 0x01 for id to
         * 0x40 for border colour; clear bits keep the argument. For example, mask 0x06 keeps
         * everything but sets primary and secondary to black.
         */
        public SolidStyle(String id, int colorPrimary, int colorSecondary, int colorBackground, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder, int mask, DefaultConstructorMarker marker) {
            // Defaults: primary, secondary and border colour black, background white, border off,
            // width 2.0F.
            this((mask & 1) != 0 ? AppUtilsKt.randomUuid() : id, (mask & 2) != 0 ? Color.BLACK : colorPrimary,
                    (mask & 4) != 0 ? Color.BLACK : colorSecondary, (mask & 8) != 0 ? Color.WHITE : colorBackground,
                    (mask & 0x10) != 0 ? false : borderEnabled, (mask & 0x20) != 0 ? 2.0F : borderWidthDp,
                    (mask & 0x40) == 0 ? colorBackgroundBorder : Color.BLACK);
        }

        /**
         * Works in the reverse sense of the constructor mask: a set bit keeps this style's current
         * value and ignores the argument. To change only the primary colour pass 0x7D (all bits
         * but 0x02); 0x7F returns an equal copy.
         */
        public static SolidStyle copy$default(SolidStyle style, String id, int colorPrimary, int colorSecondary,
                int colorBackground, boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder, int mask,
                Object marker) {
            return style.copy((mask & 1) != 0 ? style.id : id, (mask & 2) != 0 ? style.getColorPrimary() : colorPrimary,
                    (mask & 4) != 0 ? style.getColorSecondary() : colorSecondary,
                    (mask & 8) != 0 ? style.colorBackground : colorBackground,
                    (mask & 0x10) != 0 ? style.borderEnabled : borderEnabled,
                    (mask & 0x20) != 0 ? style.borderWidthDp : borderWidthDp,
                    (mask & 0x40) != 0 ? style.colorBackgroundBorder : colorBackgroundBorder);
        }

        /**
         * Always builds a new instance and leaves this one untouched.
         */
        public final SolidStyle copy(String id, int colorPrimary, int colorSecondary, int colorBackground,
                boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder) {
            return new SolidStyle(id, colorPrimary, colorSecondary, colorBackground, borderEnabled, borderWidthDp,
                    colorBackgroundBorder);
        }

        public final boolean isBorderEnabled() {
            return borderEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final float getBorderWidthDp() {
            return borderWidthDp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SolidStyle)) {
                return false;
            }
            SolidStyle style = (SolidStyle) other;
            if (!Objects.equals(this.id, style.id)) {
                return false;
            }
            if (getColorPrimary() != style.getColorPrimary()) {
                return false;
            }
            if (getColorSecondary() != style.getColorSecondary()) {
                return false;
            }
            if (colorBackground != style.colorBackground) {
                return false;
            }
            if (borderEnabled != style.borderEnabled) {
                return false;
            }
            if (Float.compare(borderWidthDp, style.borderWidthDp) != 0) {
                return false;
            }
            return colorBackgroundBorder == style.colorBackgroundBorder;
        }

        public final int getColorBackground() {
            return colorBackground;
        }

        /**
         * Returns the same value as getColorBackground.
         */
        public final int getBackgroundColor() {
            return colorBackground;
        }

        @Override
        public int getColorPrimary() {
            return colorPrimary;
        }

        @Override
        public int hashCode() {
            int result = (((id.hashCode() * 31 + Integer.hashCode(getColorPrimary())) * 31
                    + Integer.hashCode(getColorSecondary())) * 31 + Integer.hashCode(colorBackground)) * 31;
            // The border flag adds 1 or 0 before two more multiplications by 31. With the other
            // fields fixed, enabling the border therefore shifts the hash by 31*31 = 961, modulo
            // int overflow.
            int border = this.borderEnabled ? 1 : 0;
            return ((result + (border != 0 ? 1 : border)) * 31 + Float.hashCode(borderWidthDp)) * 31
                    + Integer.hashCode(colorBackgroundBorder);
        }

        @Override
        public int getColorSecondary() {
            return colorSecondary;
        }

        public final int getColorBackgroundBorder() {
            return colorBackgroundBorder;
        }

        /**
         * Boxes the int border colour, so the result is never null.
         */
        public final Integer getBorderColor() {
            return colorBackgroundBorder;
        }

        public final String getId() {
            return id;
        }

        @Override
        public String toString() {
            // Colours print as signed decimal ints; for example, black prints as -16777216.
            return "Solid(id=" + id + ", colorPrimary=" + getColorPrimary() + ", colorSecondary=" + getColorSecondary()
                    + ", colorBackground=" + colorBackground + ", borderEnabled=" + borderEnabled + ", borderWidthDp="
                    + borderWidthDp + ", colorBackgroundBorder=" + colorBackgroundBorder + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeInt(colorPrimary);
            out.writeInt(colorSecondary);
            out.writeInt(colorBackground);
            out.writeInt(borderEnabled ? 1 : 0);
            out.writeFloat(borderWidthDp);
            out.writeInt(colorBackgroundBorder);
        }
    }

    /**
     * Matches SolidStyle minus the background colour. With six fields, its mask bits run from 0x01
     * to 0x20, and each field after the secondary colour sits one bit lower than in SolidStyle.
     */
    public static final class TransparentStyle extends WidgetStyle {
        public static final Parcelable.Creator<TransparentStyle> CREATOR;
        private final String id;
        private int colorPrimary;
        private int colorSecondary;
        private final boolean borderEnabled;
        private final float borderWidthDp;
        private final int colorBackgroundBorder;

        static {
            final class ParcelCreator implements Parcelable.Creator<TransparentStyle> {
                @Override
                public final TransparentStyle createFromParcel(Parcel parcel) {
                    TransparentStyle style;
                    // Reads id, primary, secondary, border flag, width and border colour, the same
                    // order writeToParcel uses.
                    style = new TransparentStyle(parcel.readString(), parcel.readInt(), parcel.readInt(),
                            parcel.readInt() != 0, parcel.readFloat(), parcel.readInt());
                    return style;
                }

                @Override
                public final TransparentStyle[] newArray(int size) {
                    return new TransparentStyle[size];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public TransparentStyle() {
            // Mask 63 (0x3F) defaults all six fields, including a fresh id.
            this(null, 0, 0, false, 0.0F, 0, 63, null);
        }

        /**
         * Mask 0x3E keeps the given id and gives every other field its default.
         */
        public TransparentStyle(String id) {
            this(id, 0, 0, false, 0.0F, 0, 0x3E, null);
        }

        public TransparentStyle(String id, int colorPrimary, int colorSecondary, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder) {
            super(id, null);
            this.id = id;
            this.colorPrimary = colorPrimary;
            this.colorSecondary = colorSecondary;
            this.borderEnabled = borderEnabled;
            this.borderWidthDp = borderWidthDp;
            this.colorBackgroundBorder = colorBackgroundBorder;
        }

        /**
         * Set bits give defaults: 0x01 a fresh id, 0x02 and 0x04 black primary and secondary, 0x08
         * border off, 0x10 width 2.0F, and 0x20 black border colour.
         */
        public TransparentStyle(String id, int colorPrimary, int colorSecondary, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? AppUtilsKt.randomUuid() : id, (mask & 2) != 0 ? Color.BLACK : colorPrimary,
                    (mask & 4) != 0 ? Color.BLACK : colorSecondary, (mask & 8) != 0 ? false : borderEnabled,
                    (mask & 0x10) != 0 ? 2.0F : borderWidthDp,
                    (mask & 0x20) == 0 ? colorBackgroundBorder : Color.BLACK);
        }

        /**
         * A set bit keeps the current value; 0x3F returns an equal copy, and 0x3D changes only the
         * primary colour.
         */
        public static TransparentStyle copy$default(TransparentStyle style, String id, int colorPrimary,
                int colorSecondary, boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder, int mask,
                Object marker) {
            return style.copy((mask & 1) != 0 ? style.id : id, (mask & 2) != 0 ? style.getColorPrimary() : colorPrimary,
                    (mask & 4) != 0 ? style.getColorSecondary() : colorSecondary,
                    (mask & 8) != 0 ? style.borderEnabled : borderEnabled,
                    (mask & 0x10) != 0 ? style.borderWidthDp : borderWidthDp,
                    (mask & 0x20) != 0 ? style.colorBackgroundBorder : colorBackgroundBorder);
        }

        public final TransparentStyle copy(String id, int colorPrimary, int colorSecondary, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder) {
            return new TransparentStyle(id, colorPrimary, colorSecondary, borderEnabled, borderWidthDp,
                    colorBackgroundBorder);
        }

        public final boolean isBorderEnabled() {
            return borderEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final float getBorderWidthDp() {
            return borderWidthDp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TransparentStyle)) {
                return false;
            }
            TransparentStyle style = (TransparentStyle) other;
            if (!Objects.equals(this.id, style.id)) {
                return false;
            }
            if (getColorPrimary() != style.getColorPrimary()) {
                return false;
            }
            if (getColorSecondary() != style.getColorSecondary()) {
                return false;
            }
            if (borderEnabled != style.borderEnabled) {
                return false;
            }
            if (Float.compare(borderWidthDp, style.borderWidthDp) != 0) {
                return false;
            }
            return colorBackgroundBorder == style.colorBackgroundBorder;
        }

        public final int getColorBackgroundBorder() {
            return colorBackgroundBorder;
        }

        public final Integer getBorderColor() {
            return colorBackgroundBorder;
        }

        @Override
        public int getColorPrimary() {
            return colorPrimary;
        }

        @Override
        public int hashCode() {
            int result = ((id.hashCode() * 31 + Integer.hashCode(getColorPrimary())) * 31
                    + Integer.hashCode(getColorSecondary())) * 31;
            int border = this.borderEnabled ? 1 : 0;
            return ((result + (border != 0 ? 1 : border)) * 31 + Float.hashCode(borderWidthDp)) * 31
                    + Integer.hashCode(colorBackgroundBorder);
        }

        @Override
        public int getColorSecondary() {
            return colorSecondary;
        }

        public final String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Transparent(id=" + id + ", colorPrimary=" + getColorPrimary() + ", colorSecondary="
                    + getColorSecondary() + ", borderEnabled=" + borderEnabled + ", borderWidthDp=" + borderWidthDp
                    + ", colorBackgroundBorder=" + colorBackgroundBorder + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeInt(colorPrimary);
            out.writeInt(colorSecondary);
            out.writeInt(borderEnabled ? 1 : 0);
            out.writeFloat(borderWidthDp);
            out.writeInt(colorBackgroundBorder);
        }
    }

    /**
     * Adds start and end background colours, giving eight fields and mask bits from 0x01 to 0x80.
     */
    public static final class GradientStyle extends WidgetStyle {
        public static final Parcelable.Creator<GradientStyle> CREATOR;
        private final String id;
        private int colorPrimary;
        private int colorSecondary;
        private final int colorBackgroundStart;
        private final int colorBackgroundEnd;
        private final boolean borderEnabled;
        private final float borderWidthDp;
        private final int colorBackgroundBorder;

        static {
            final class ParcelCreator implements Parcelable.Creator<GradientStyle> {
                @Override
                public final GradientStyle createFromParcel(Parcel parcel) {
                    GradientStyle style;
                    // Reads id, primary, secondary, start, end, border flag, width and border
                    // colour, the order writeToParcel uses.
                    style = new GradientStyle(parcel.readString(), parcel.readInt(), parcel.readInt(),
                            parcel.readInt(), parcel.readInt(), parcel.readInt() != 0, parcel.readFloat(),
                            parcel.readInt());
                    return style;
                }

                @Override
                public final GradientStyle[] newArray(int size) {
                    return new GradientStyle[size];
                }
            }
            CREATOR = new ParcelCreator();
        }

        public GradientStyle() {
            // Mask 255 (0xFF) defaults all eight fields, including a fresh id.
            this(null, 0, 0, 0, 0, false, 0.0F, 0, 255, null);
        }

        /**
         * Mask 0xFE keeps the given id and gives every other field its default.
         */
        public GradientStyle(String id) {
            this(id, 0, 0, 0, 0, false, 0.0F, 0, 0xFE, null);
        }

        public GradientStyle(String id, int colorPrimary, int colorSecondary, int colorBackgroundStart,
                int colorBackgroundEnd, boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder) {
            super(id, null);
            this.id = id;
            this.colorPrimary = colorPrimary;
            this.colorSecondary = colorSecondary;
            this.colorBackgroundStart = colorBackgroundStart;
            this.colorBackgroundEnd = colorBackgroundEnd;
            this.borderEnabled = borderEnabled;
            this.borderWidthDp = borderWidthDp;
            this.colorBackgroundBorder = colorBackgroundBorder;
        }

        /**
         * Set bits give defaults: 0x01 a fresh id, 0x02 and 0x04 black primary and secondary, 0x08
         * white start, 0x10 end -1, 0x20 border off, 0x40 width 2.0F, and 0x80 black border
         * colour. Predefined gradients pass 0x40 and supply the rest.
         */
        public GradientStyle(String id, int colorPrimary, int colorSecondary, int colorBackgroundStart,
                int colorBackgroundEnd, boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder,
                int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? AppUtilsKt.randomUuid() : id, (mask & 2) != 0 ? Color.BLACK : colorPrimary,
                    (mask & 4) != 0 ? Color.BLACK : colorSecondary, (mask & 8) != 0 ? Color.WHITE : colorBackgroundStart,
                    (mask & 0x10) == 0 ? colorBackgroundEnd : -1, (mask & 0x20) != 0 ? false : borderEnabled,
                    (mask & 0x40) != 0 ? 2.0F : borderWidthDp,
                    (mask & 0x80) == 0 ? colorBackgroundBorder : Color.BLACK);
        }

        /**
         * A set bit keeps the current value; 0xFF returns an equal copy, and 0xE7 (clearing 0x08
         * and 0x10) replaces just the two background colours.
         */
        public static GradientStyle copy$default(GradientStyle style, String id, int colorPrimary,
                int colorSecondary, int colorBackgroundStart, int colorBackgroundEnd, boolean borderEnabled,
                float borderWidthDp, int colorBackgroundBorder, int mask, Object marker) {
            return style.copy((mask & 1) != 0 ? style.id : id, (mask & 2) != 0 ? style.getColorPrimary() : colorPrimary,
                    (mask & 4) != 0 ? style.getColorSecondary() : colorSecondary,
                    (mask & 8) != 0 ? style.colorBackgroundStart : colorBackgroundStart,
                    (mask & 0x10) != 0 ? style.colorBackgroundEnd : colorBackgroundEnd,
                    (mask & 0x20) != 0 ? style.borderEnabled : borderEnabled,
                    (mask & 0x40) != 0 ? style.borderWidthDp : borderWidthDp,
                    (mask & 0x80) != 0 ? style.colorBackgroundBorder : colorBackgroundBorder);
        }

        public final GradientStyle copy(String id, int colorPrimary, int colorSecondary, int colorBackgroundStart,
                int colorBackgroundEnd, boolean borderEnabled, float borderWidthDp, int colorBackgroundBorder) {
            return new GradientStyle(id, colorPrimary, colorSecondary, colorBackgroundStart, colorBackgroundEnd,
                    borderEnabled, borderWidthDp, colorBackgroundBorder);
        }

        public final boolean isBorderEnabled() {
            return borderEnabled;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public final float getBorderWidthDp() {
            return borderWidthDp;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GradientStyle)) {
                return false;
            }
            GradientStyle style = (GradientStyle) other;
            if (!Objects.equals(this.id, style.id)) {
                return false;
            }
            if (getColorPrimary() != style.getColorPrimary()) {
                return false;
            }
            if (getColorSecondary() != style.getColorSecondary()) {
                return false;
            }
            if (colorBackgroundStart != style.colorBackgroundStart) {
                return false;
            }
            if (colorBackgroundEnd != style.colorBackgroundEnd) {
                return false;
            }
            if (borderEnabled != style.borderEnabled) {
                return false;
            }
            if (Float.compare(borderWidthDp, style.borderWidthDp) != 0) {
                return false;
            }
            return colorBackgroundBorder == style.colorBackgroundBorder;
        }

        public final int getColorBackgroundBorder() {
            return colorBackgroundBorder;
        }

        public final Integer getBorderColor() {
            return colorBackgroundBorder;
        }

        @Override
        public int getColorPrimary() {
            return colorPrimary;
        }

        @Override
        public int hashCode() {
            int result = ((((id.hashCode() * 31 + Integer.hashCode(getColorPrimary())) * 31
                    + Integer.hashCode(getColorSecondary())) * 31 + Integer.hashCode(colorBackgroundStart)) * 31
                    + Integer.hashCode(colorBackgroundEnd)) * 31;
            int border = this.borderEnabled ? 1 : 0;
            return ((result + (border != 0 ? 1 : border)) * 31 + Float.hashCode(borderWidthDp)) * 31
                    + Integer.hashCode(colorBackgroundBorder);
        }

        @Override
        public int getColorSecondary() {
            return colorSecondary;
        }

        public final int getColorBackgroundEnd() {
            return colorBackgroundEnd;
        }

        /**
         * Returns the same value as getColorBackgroundEnd.
         */
        public final int getBackgroundEndColor() {
            return colorBackgroundEnd;
        }

        public final int getColorBackgroundStart() {
            return colorBackgroundStart;
        }

        /**
         * Returns the same value as getColorBackgroundStart.
         */
        public final int getBackgroundStartColor() {
            return colorBackgroundStart;
        }

        public final String getId() {
            return id;
        }

        @Override
        public String toString() {
            return "Gradient(id=" + id + ", colorPrimary=" + getColorPrimary() + ", colorSecondary="
                    + getColorSecondary() + ", colorBackgroundStart=" + colorBackgroundStart + ", colorBackgroundEnd="
                    + colorBackgroundEnd + ", borderEnabled=" + borderEnabled + ", borderWidthDp=" + borderWidthDp
                    + ", colorBackgroundBorder=" + colorBackgroundBorder + ")";
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(id);
            out.writeInt(colorPrimary);
            out.writeInt(colorSecondary);
            out.writeInt(colorBackgroundStart);
            out.writeInt(colorBackgroundEnd);
            out.writeInt(borderEnabled ? 1 : 0);
            out.writeFloat(borderWidthDp);
            out.writeInt(colorBackgroundBorder);
        }
    }
}
