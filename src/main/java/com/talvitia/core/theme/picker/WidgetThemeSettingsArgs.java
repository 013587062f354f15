/*
 * Parcelable argument holding a single flag, hiddable, for widget theme settings. writeToParcel
 * stores the flag as the int 1 or 0, and Creator reads one int back, so both sides must keep this
 * one-int layout. Equality, hash and string form depend on the flag alone.
 */
package com.talvitia.core.theme.picker;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetThemeSettingsArgs implements Parcelable {
    public static final Parcelable.Creator<WidgetThemeSettingsArgs> CREATOR = new Creator();
    private final boolean hiddable;

    public static final class Creator implements Parcelable.Creator<WidgetThemeSettingsArgs> {
        @Override
        public final WidgetThemeSettingsArgs createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Any nonzero int reads as true; for example 1 gives true and 0 gives false.
            return new WidgetThemeSettingsArgs(parcel.readInt() != 0);
        }

        @Override
        public final WidgetThemeSettingsArgs[] newArray(int size) {
            return new WidgetThemeSettingsArgs[size];
        }
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public final boolean isHiddable() {
        return this.hiddable;
    }

    public WidgetThemeSettingsArgs(boolean hiddable) {
        this.hiddable = hiddable;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WidgetThemeSettingsArgs)) {
            return false;
        }
        WidgetThemeSettingsArgs that = (WidgetThemeSettingsArgs) other;
        return this.hiddable == that.hiddable;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0, which matches equals comparing only the flag.
        int result = this.hiddable ? 1 : 0;
        return result == 0 ? 0 : result;
    }

    @Override
    public String toString() {
        return "WidgetThemeSettingsArgs(isHiddable=" + this.hiddable + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Must stay a single int so createFromParcel reads the same layout back.
        parcel.writeInt(this.hiddable ? 1 : 0);
    }
}
