/*
 * A Parcelable argument object for the theme controller, holding a palette type and an optional
 * palette theme. The parcel layout is the type name, then an int flag, then the theme only when
 * the flag is 1; createFromParcel reads the fields back in that same order. Equality and hash code
 * cover both fields and allow a null theme. The single-theme constructor takes the type from the
 * theme, so the two fields agree.
 */
package com.talvitia.core.customtheme.stroke;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class WidgetThemeCreationArgs implements Parcelable {
    private final Theme.PaletteTheme theme;
    private final Theme.PaletteTheme.PaletteType type;

    public static final Parcelable.Creator<WidgetThemeCreationArgs> CREATOR = new Parcelable.Creator<WidgetThemeCreationArgs>() {
        @Override
        public WidgetThemeCreationArgs createFromParcel(Parcel parcel) {
            // valueOf throws if the stored name matches no constant. The flag is read before the
            // theme, so a 0 flag yields a null theme without consuming further data.
            return new WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType.valueOf(parcel.readString()),
                    (Theme.PaletteTheme) (parcel.readInt() == 0 ? null : Theme.PaletteTheme.CREATOR.createFromParcel(parcel)));
        }

        @Override
        public WidgetThemeCreationArgs[] newArray(int size) {
            return new WidgetThemeCreationArgs[size];
        }
    };

    public WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType type, Theme.PaletteTheme theme) {
        this.type = type;
        this.theme = theme;
    }

    // Default-argument constructor: theme falls back to null when bit 1 of the mask is set
    public WidgetThemeCreationArgs(Theme.PaletteTheme.PaletteType paletteType, Theme.PaletteTheme paletteTheme, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives a null theme even if one is passed, while mask 0 or mask 1
        // keeps the theme as passed.
        this(paletteType, (mask & 2) != 0 ? null : paletteTheme);
    }

    public WidgetThemeCreationArgs(Theme.PaletteTheme paletteTheme) {
        // The theme must be non-null, since its getType call supplies the type.
        this(paletteTheme.getType(), paletteTheme);
    }

    public final Theme.PaletteTheme getTheme() {
        return this.theme;
    }

    public final Theme.PaletteTheme.PaletteType getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetThemeCreationArgs)) {
            return false;
        }
        WidgetThemeCreationArgs widgetThemeCreationArgs = (WidgetThemeCreationArgs) obj;
        if (this.type != widgetThemeCreationArgs.type) {
            return false;
        }
        return Objects.equals(this.theme, widgetThemeCreationArgs.theme);
    }

    @Override
    public int hashCode() {
        // The type hash times 31 plus the theme hash, where a null theme adds 0, keeps the result
        // consistent with equals.
        int hashCode = this.type.hashCode() * 31;
        Theme.PaletteTheme paletteTheme = this.theme;
        return hashCode + (paletteTheme == null ? 0 : paletteTheme.hashCode());
    }

    @Override
    public String toString() {
        return "WidgetThemeCreationArgs(type=" + this.type + ", theme=" + this.theme + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The type must be non-null here, because name() is what createFromParcel feeds to
        // valueOf.
        parcel.writeString(this.type.name());
        Theme.PaletteTheme paletteTheme = this.theme;
        if (paletteTheme == null) {
            // The 0 flag with nothing after it is exactly the case that createFromParcel turns
            // back into a null theme.
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        paletteTheme.writeToParcel(parcel, flags);
    }
}
