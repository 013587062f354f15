/*
 * One-off effect event that carries an error. Its base receives a SetupActionStore wrapping
 * ShowErrorEffect, so running it calls reportError on the navigator and leaves the state
 * unchanged. equals and hashCode depend only on the error, and hashCode needs that error to be
 * non-null.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.mvi.EffectEvent;

import kotlin.jvm.internal.Intrinsics;

public final class ShowErrorAction extends EffectEvent<SetupState> {
   private final Throwable error;

   public ShowErrorAction(Throwable error) {
      super(new SetupActionStore(new ShowErrorEffect(error)));
      this.error = error;
   }

   @Override
   public String toString() {
      return "ShowError(error=" + this.error + ")";
   }

   @Override
   public int hashCode() {
      return this.error.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ShowErrorAction)) {
         return false;
      } else {
         ShowErrorAction that = (ShowErrorAction)other;
         if (!Intrinsics.areEqual(this.error, that.error)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
