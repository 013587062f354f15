/*
 * Action that puts a loaded widget into the setup state through WidgetUpdatedReducer. Equality,
 * hashing and text depend only on that widget.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.mvi.ReducerAction;

import kotlin.jvm.internal.Intrinsics;

import app.widgets.yearprogress.common.domain.model.WidgetData;

/**
 * Puts the given widget and its id into the setup state.
 */
public final class WidgetUpdated
extends ReducerAction<ProgressWidgetSetupState> {

   private final WidgetData widget;

   /**
    * @param widget - updated.
    */
   public WidgetUpdated(final WidgetData widget) {
      // The reducer and the field used by equals get the same widget, so equal actions apply equal
      // changes.
      super(new WidgetUpdatedReducer(widget));
      this.widget = widget;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof WidgetUpdated)) {
         return false;
      }
      final WidgetUpdated other =
         (WidgetUpdated) o;
      if (!Intrinsics.areEqual(widget, other.widget)) {
         return false;
      }
      return true;
   }

   @Override public int hashCode() {
      return widget.hashCode();
   }

   @Override public String toString() {
      return "WidgetUpdated(widget=" + widget + ")";
   }
}
