/*
 * Parcelable sheet argument carrying a single app widget id. writeToParcel writes it as one int
 * and CREATOR reads it back, so the two must stay in step. The id is passed to SheetArguments and
 * also kept here for getAppWidgetId, which PlainSetupViewModel.loadArgs uses to fetch the widget.
 * Equality and hash depend only on the id.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.os.Parcel;
import android.os.Parcelable;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.settings.bottomsheet.SheetArguments;

import kotlin.jvm.internal.Intrinsics;

public final class PlainWidgetSetupArgs extends SheetArguments {
    private final int appWidgetId;

    @NotNull
    public static final Parcelable.Creator<PlainWidgetSetupArgs> CREATOR = new Parcelable.Creator<PlainWidgetSetupArgs>() {
        @Override
        public final PlainWidgetSetupArgs createFromParcel(@NotNull Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads exactly one int, mirroring writeToParcel. Any added field has to be written
            // and read in the same order in both places, or later values come back shifted.
            return new PlainWidgetSetupArgs(parcel.readInt());
        }

        @Override
        public final PlainWidgetSetupArgs[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new PlainWidgetSetupArgs[size];
        }
    };

    public PlainWidgetSetupArgs(int appWidgetId) {
        super(appWidgetId);
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PlainWidgetSetupArgs)) return false;

        PlainWidgetSetupArgs that = (PlainWidgetSetupArgs) other;
        return this.appWidgetId == that.appWidgetId;
    }

    @Override
    public int hashCode() {
        // Example: id 42 hashes to 42, the same as any other PlainWidgetSetupArgs with id 42,
        // which keeps hash consistent with equals.
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    @NotNull
    public String toString() {
        return "PlainWidgetSetupArgs(appWidgetId=" + this.appWidgetId + ")";
    }

    @Override
    public void writeToParcel(@NotNull Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.appWidgetId);
    }
}
