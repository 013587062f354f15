/*
 * Parcelable sheet arguments that hold only the app widget id, which is also passed to
 * SheetArguments. writeToParcel writes that single int, and ArgsCreator reads it back, so a round
 * trip gives an equal object. describeContents returns 0 because the parcel holds no file
 * descriptors.
 */
package com.talvitia.collection.widget.year.setup2;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitia.core.settings.bottomsheet.SheetArguments;

public final class WidgetSetupArgs extends SheetArguments {
   private final int appWidgetId;
   /**
    * Android's Parcelable contract looks up the static field named CREATOR to rebuild instances
    * from a parcel.
    */
   public static final Parcelable.Creator<WidgetSetupArgs> CREATOR = new ArgsCreator();

   public final int getAppWidgetId() {
      return this.appWidgetId;
   }

   public WidgetSetupArgs(int appWidgetId) {
      super(appWidgetId);
      this.appWidgetId = appWidgetId;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      out.writeInt(this.appWidgetId);
   }

   @Override
   public String toString() {
      return "YearMinWidgetSetupArgs(appWidgetId=" + this.appWidgetId + ")";
   }

   @Override
   public int hashCode() {
      return Integer.hashCode(this.appWidgetId);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetSetupArgs)) {
         return false;
      } else {
         WidgetSetupArgs that = (WidgetSetupArgs)other;
         if (this.appWidgetId != that.appWidgetId) {
            return false;
         } else {
            return true;
         }
      }
   }

   static final class ArgsCreator implements Parcelable.Creator<WidgetSetupArgs> {
      @Override
      public final WidgetSetupArgs createFromParcel(Parcel parcel) {
         // The single readInt mirrors the single writeInt in writeToParcel; reading or writing
         // anything extra would shift every value that follows in the parcel.
         return new WidgetSetupArgs(parcel.readInt());
      }

      @Override
      public final WidgetSetupArgs[] newArray(int size) {
         // Returns an array of nulls with the requested length.
         return new WidgetSetupArgs[size];
      }
   }
}
