/*
 * One-off effect that reports an error. It wraps the throwable in ShowErrorHandler and passes that
 * to a ProgressStore navigation action. It compares, hashes and prints by the error alone.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.mvi.EffectEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowError
extends EffectEvent<ProgressWidgetSetupState> {

   private final Throwable error;

   /**
    * @param error to report.
    */
   public ShowError(Throwable error) {
      // The handler runs against the setup router, which receives this same error through
      // reportError.
      super(new ProgressStore(new ShowErrorHandler(error)));
      this.error = error;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ShowError)) {
         return false;
      }
      final ShowError other =
         (ShowError) o;
      if (!Intrinsics.areEqual(error, other.error)) {
         return false;
      }
      return true;
   }

   @Override public int hashCode() {
      return error.hashCode();
   }

   @Override public String toString() {
      return "ShowError(error=" + error + ")";
   }
}
