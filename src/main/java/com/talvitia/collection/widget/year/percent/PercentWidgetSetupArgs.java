/*
 * Parcelable arguments for the percent-widget setup sheet, holding only the app widget id. The id
 * is passed up to SheetArguments, written as a single int by writeToParcel and read back by
 * CREATOR, so the sheet can be recreated with the same widget.
 */
package com.talvitia.collection.widget.year.percent;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitia.core.settings.bottomsheet.SheetArguments;

public final class PercentWidgetSetupArgs extends SheetArguments {

    private final int appWidgetId;
    /**
     * Parcelable requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PercentWidgetSetupArgs> CREATOR = new SetupArgsCreator();

    private static final class SetupArgsCreator implements Parcelable.Creator<PercentWidgetSetupArgs> {

        @Override
        public PercentWidgetSetupArgs createFromParcel(Parcel parcel) {
            // Reads the one int that writeToParcel writes; any field added later must be written
            // and read in the same order.
            int widgetId = parcel.readInt();
            return new PercentWidgetSetupArgs(widgetId);
        }

        @Override
        public PercentWidgetSetupArgs[] newArray(int i) {
            return new PercentWidgetSetupArgs[i];
        }
    }

    public PercentWidgetSetupArgs(int appWidgetId) {
        super(appWidgetId);
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return appWidgetId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "PercentWidgetSetupArgs(appWidgetId=" + this.appWidgetId + ')';
    }

    @Override
    public int hashCode() {
        // Hash and equality use only appWidgetId, so two args for the same widget are
        // interchangeable.
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PercentWidgetSetupArgs)) {
            return false;
        }
        PercentWidgetSetupArgs o = (PercentWidgetSetupArgs) other;
        return this.appWidgetId == o.appWidgetId;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.appWidgetId);
    }
}
