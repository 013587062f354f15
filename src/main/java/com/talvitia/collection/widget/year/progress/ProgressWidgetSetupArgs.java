/*
 * Parcelable arguments for the widget setup sheet, carrying one app widget id. writeToParcel
 * writes that int and CREATOR reads it back into a new instance, so the two must keep the same
 * order and type. Equality and hashing use only the id.
 */
package com.talvitia.collection.widget.year.progress;

import android.os.Parcel;
import android.os.Parcelable;

import com.talvitia.core.settings.bottomsheet.SheetArguments;

public final class ProgressWidgetSetupArgs
extends SheetArguments {

   /**
    * Android restores this type from a Parcel through this static CREATOR. It builds each instance
    * from the single int that writeToParcel wrote.
    */
   public static final Parcelable.Creator<ProgressWidgetSetupArgs>
      CREATOR;
   static {
      final class ArgsCreator
      implements Parcelable.Creator<ProgressWidgetSetupArgs> {
         @Override public final ProgressWidgetSetupArgs createFromParcel(Parcel parcel) {
            return
               new ProgressWidgetSetupArgs(parcel.readInt());
         }

         @Override public final ProgressWidgetSetupArgs[] newArray(int n) {
            return new ProgressWidgetSetupArgs[n];
         }
      }

      CREATOR = new ArgsCreator();
   }

   private final int appWidgetId;

   /**
    * @param appWidgetId - widget id.
    */
   public ProgressWidgetSetupArgs(int appWidgetId) {
      // The id goes both to SheetArguments and to this class's own field. The field backs
      // getAppWidgetId, equals, hashCode and writeToParcel.
      super(appWidgetId);
      this.appWidgetId = appWidgetId;
   }

   @Override public int describeContents() {
      return 0;
   }

   public final int getAppWidgetId() {
      return appWidgetId;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ProgressWidgetSetupArgs)) {
         return false;
      }
      final ProgressWidgetSetupArgs other =
         (ProgressWidgetSetupArgs) o;
      return appWidgetId == other.appWidgetId;
   }

   @Override public int hashCode() {
      return Integer.hashCode(appWidgetId);
   }

   @Override public String toString() {
      return "ProgressWidgetSetupArgs(appWidgetId=" + appWidgetId + ")";
   }

   @Override public void writeToParcel(Parcel parcel, int n) {
      // The flags argument is not used; only the id is written.
      parcel.writeInt(appWidgetId);
   }
}
