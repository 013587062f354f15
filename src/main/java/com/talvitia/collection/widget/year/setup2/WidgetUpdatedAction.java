/*
 * Reducer action for a widget that has been loaded or changed. It wraps WidgetUpdatedReducer,
 * which copies the widget and its id into the state. Equality and hashing use only the widget. The
 * widget must be non-null, because hashCode dereferences it and the reducer calls getWidgetId on
 * it.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.mvi.ReducerAction;

import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetUpdatedAction extends ReducerAction<SetupState> {
   private final WidgetData widget;

   public WidgetUpdatedAction(WidgetData widget) {
      super(new WidgetUpdatedReducer(widget));
      this.widget = widget;
   }

   @Override
   public String toString() {
      return "WidgetUpdated(widget=" + this.widget + ")";
   }

   @Override
   public int hashCode() {
      return this.widget.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetUpdatedAction)) {
         return false;
      } else {
         WidgetUpdatedAction that = (WidgetUpdatedAction)other;
         if (!Intrinsics.areEqual(this.widget, that.widget)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
