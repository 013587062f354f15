/*
 * Models a widget theme as one of three Parcelable kinds. A palette theme carries its own
 * WidgetStyle, a colour theme names one of 32 preset variants, and an unsupported theme holds only
 * an id. Each kind passes its id and version up to the base, which exposes them. toPalette turns a
 * theme into the style widgets draw with, and withNextVersion returns a copy with the version
 * raised by one. Each kind writes its fields to a parcel in the same order its Creator reads them
 * back.
 */
package com.talvitia.core.widget;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.NotImplementedError;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Theme implements Parcelable {
    /**
     * Set by each subclass through its super call; PaletteTheme passes its key here, so the key is
     * also the id.
     */
    private final String themeId;
    private final int version;

    /**
     * Custom theme carrying a ready-made style, a type tag for that style and a key that serves as
     * its id.
     */
    public final static class PaletteTheme extends Theme {
        public static final Parcelable.Creator<PaletteTheme> CREATOR = new Creator();
        private final WidgetStyle palette;
        private final String themeKey;
        private final PaletteType type;
        private final int version;

        /**
         * Tag for the style kind held in the palette; ThemeBitmapKt.paletteType gives the matching
         * tag for a style.
         */
        public enum PaletteType {
            SOLID,
            GRADIENT,
            TRANSPARENT
        }

        public static final class Creator implements Parcelable.Creator<PaletteTheme> {
            @Override
            public final PaletteTheme createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the palette, the type name, the key and then the version, in the order
                // they were written; a type name that is not a constant makes valueOf throw
                // IllegalArgumentException.
                return new Theme.PaletteTheme((WidgetStyle) parcel.readParcelable(Theme.PaletteTheme.class.getClassLoader()), Theme.PaletteTheme.PaletteType.valueOf(parcel.readString()), parcel.readString(), parcel.readInt());
            }

            @Override
            public final PaletteTheme[] newArray(int size) {
                return new PaletteTheme[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public PaletteTheme(WidgetStyle palette, PaletteType type, String themeKey, int version) {
            // The key becomes the base id, so getThemeId and getThemeKey return the same string.
            super(themeKey, version, null);
            Intrinsics.checkNotNullParameter(palette, "palette");
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(themeKey, "id");
            this.palette = palette;
            this.type = type;
            this.themeKey = themeKey;
            this.version = version;
        }

        public final WidgetStyle getPalette() {
            return this.palette;
        }

        public final PaletteType getType() {
            return this.type;
        }

        public final String getThemeKey() {
            return this.themeKey;
        }

        // A palette theme is named by its key, as a colour theme is by its id.
        public final String getThemeName() {
            return this.themeKey;
        }

        @Override
        public WidgetStyle toPalette(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The context is not needed here; the stored palette is returned as it is.
            return this.palette;
        }

        @Override
        public Theme withNextVersion() {
            // For example, version 3 gives a new theme with the same palette, type and key at
            // version 4; at Integer.MAX_VALUE the addition wraps to Integer.MIN_VALUE.
            return new Theme.PaletteTheme(getPalette(), getType(), getThemeKey(), this.version + 1);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Write order must match createFromParcel: palette, type name, key, version.
            parcel.writeParcelable(this.palette, flags);
            parcel.writeString(this.type.name());
            parcel.writeString(this.themeKey);
            parcel.writeInt(this.version);
        }
    }

    /**
     * Theme known only by its id and version.
     */
    public final static class UnsupportedTheme extends Theme {
        public static final Parcelable.Creator<UnsupportedTheme> CREATOR = new Creator();
        private final String themeId;
        private final int version;

        public static final class Creator implements Parcelable.Creator<UnsupportedTheme> {
            @Override
            public final UnsupportedTheme createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the id and then the version, the order writeToParcel uses.
                return new Theme.UnsupportedTheme(parcel.readString(), parcel.readInt());
            }

            @Override
            public final UnsupportedTheme[] newArray(int size) {
                return new UnsupportedTheme[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public UnsupportedTheme(String themeId, int version) {
            super(themeId, version, null);
            Intrinsics.checkNotNullParameter(themeId, "id");
            this.themeId = themeId;
            this.version = version;
        }

        @Override
        public WidgetStyle toPalette(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw new NotImplementedError("An operation is not implemented: Not yet implemented");
        }

        @Override
        public Theme withNextVersion() {
            // Keeps the id and raises the version by one, e.g. 0 becomes 1.
            return new Theme.UnsupportedTheme(getThemeId(), this.version + 1);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.themeId);
            parcel.writeInt(this.version);
        }
    }

    public final static class ColorTheme extends Theme {
        public static final Parcelable.Creator<ColorTheme> CREATOR = new Creator();
        private final ColorVariant variant;
        private final String themeName;
        private final int version;

        /**
         * Preset variants; the parcel stores a variant's constant name, and toPalette maps the
         * variant to a style through WidgetPresetsKt.predefinedStyle.
         */
        public enum ColorVariant {
            COLOR_1, COLOR_2, COLOR_3, COLOR_4, COLOR_5, COLOR_6, COLOR_7, COLOR_8, COLOR_9, COLOR_10, COLOR_11, COLOR_12, COLOR_13, COLOR_14, COLOR_15, COLOR_16, COLOR_17, COLOR_18, COLOR_19, COLOR_20, COLOR_21, COLOR_22, COLOR_23, COLOR_24, COLOR_25, COLOR_26, COLOR_27, COLOR_28, COLOR_29, COLOR_30, COLOR_31, COLOR_32
        }

        public static final class Creator implements Parcelable.Creator<ColorTheme> {
            @Override
            public final ColorTheme createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the variant name, then the theme name, then the version; an unknown
                // variant name makes valueOf throw IllegalArgumentException.
                return new Theme.ColorTheme(Theme.ColorTheme.ColorVariant.valueOf(parcel.readString()), parcel.readString(), parcel.readInt());
            }

            @Override
            public final ColorTheme[] newArray(int size) {
                return new ColorTheme[size];
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public ColorTheme(ColorVariant variant, String id, int version) {
            // The id is also kept as themeName, so getThemeName and getThemeId agree.
            super(id, version, null);
            Intrinsics.checkNotNullParameter(variant, "variant");
            Intrinsics.checkNotNullParameter(id, "id");
            this.variant = variant;
            this.themeName = id;
            this.version = version;
        }

        // Default-argument bridge: bit 4 marks version as omitted.
        public ColorTheme(ColorVariant variant, String id, int version, int mask, DefaultConstructorMarker marker) {
            // For example, mask 4 with version 7 builds version 0, while mask 0 keeps 7.
            this(variant, id, (mask & 4) != 0 ? 0 : version);
        }

        public final String getThemeName() {
            return this.themeName;
        }

        public final ColorVariant getVariant() {
            return this.variant;
        }

        @Override
        public WidgetStyle toPalette(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // The style is built from the context on every call and is not cached.
            return WidgetPresetsKt.predefinedStyle(context, this.variant);
        }

        @Override
        public Theme withNextVersion() {
            // Same variant and name with the version plus one; the receiver is left unchanged.
            return new Theme.ColorTheme(this.variant, this.themeName, this.version + 1);
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Order here must match createFromParcel: variant name, theme name, version.
            parcel.writeString(this.variant.name());
            parcel.writeString(this.themeName);
            parcel.writeInt(this.version);
        }
    }

    private Theme(String themeId, int version) {
        this.themeId = themeId;
        this.version = version;
    }

    /**
     * Constructor the subclasses call; they pass null for the marker, which is not used.
     */
    public Theme(String id, int version, DefaultConstructorMarker marker) {
        this(id, version);
    }

    public final String getThemeId() {
        return this.themeId;
    }

    public final int getVersion() {
        return this.version;
    }

    /**
     * The context lets a theme build its style from resources; PaletteTheme ignores it.
     */
    public abstract WidgetStyle toPalette(Context context);

    /**
     * Returns a new theme of the same kind with its version raised by one, leaving the receiver as
     * it was.
     */
    public abstract Theme withNextVersion();
}
