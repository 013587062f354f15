/*
 * Action that sets the theme in the setup state. Its ThemeUpdateReducer makes the state change.
 * Equality, hashing and text use only the carried theme, so two actions with equal themes compare
 * equal.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentThemeUpdated
extends ReducerAction<ProgressWidgetSetupState> {

   private final Theme theme;

   /**
    * @param theme to apply.
    */
   public CurrentThemeUpdated(final Theme theme) {
      // The reducer gets the same theme that is stored in the field below, so what equals compares
      // is what the reducer applies.
      super(new ThemeUpdateReducer(theme));
      this.theme = theme;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof CurrentThemeUpdated)) {
         return false;
      }
      final CurrentThemeUpdated other =
         (CurrentThemeUpdated) o;
      if (!Intrinsics.areEqual(theme, other.theme)) {
         return false;
      }
      return true;
   }

   @Override public int hashCode() {
      return theme.hashCode();
   }

   @Override public String toString() {
      return "CurrentThemeUpdated(theme=" + theme + ")";
   }
}
