/*
 * Parcelable sheet argument carrying a single app widget id. writeToParcel writes that one int and
 * CREATOR reads it back to rebuild the object. Equality and hashing compare only the id.
 */
package com.talvitia.collection.widget.year.setup;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitia.core.settings.bottomsheet.SheetArguments;

public final class YearWidgetSetupArgs extends SheetArguments {
    private final int appWidgetId;
    /**
     * createFromParcel must read exactly what writeToParcel writes, one int. A new field would
     * have to be written and read in the same order in both places.
     */
    public static final Parcelable.Creator<YearWidgetSetupArgs> CREATOR = new Parcelable.Creator<YearWidgetSetupArgs>() {
        @Override
        public final YearWidgetSetupArgs createFromParcel(Parcel parcel) {
            return new YearWidgetSetupArgs(parcel.readInt());
        }

        @Override
        public final YearWidgetSetupArgs[] newArray(int size) {
            return new YearWidgetSetupArgs[size];
        }
    };

    public YearWidgetSetupArgs(int appWidgetId) {
        // The id goes to SheetArguments as well as into this field, which getAppWidgetId returns.
        super(appWidgetId);
        this.appWidgetId = appWidgetId;
    }

    public final int getAppWidgetId() {
        return this.appWidgetId;
    }

    @Override
    public int describeContents() {
        // Zero states that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YearWidgetSetupArgs) && this.appWidgetId == ((YearWidgetSetupArgs) obj).appWidgetId;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.appWidgetId);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("YearWidgetSetupArgs(appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.appWidgetId);
    }
}
