/*
 * Reducer action for a theme change. It wraps ThemeUpdatedReducer for the given theme, and
 * equality and hashing use only that theme, so two actions for equal themes compare equal.
 * hashCode needs the theme to be non-null.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.mvi.ReducerAction;
import com.talvitia.core.widget.Theme;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeUpdatedAction extends ReducerAction<SetupState> {
   private final Theme theme;

   public ThemeUpdatedAction(Theme theme) {
      // The reducer does the actual work; the stored field serves only toString, equals and
      // hashCode.
      super(new ThemeUpdatedReducer(theme));
      this.theme = theme;
   }

   @Override
   public String toString() {
      return "CurrentThemeUpdated(theme=" + this.theme + ")";
   }

   @Override
   public int hashCode() {
      return this.theme.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThemeUpdatedAction)) {
         return false;
      } else {
         ThemeUpdatedAction that = (ThemeUpdatedAction)other;
         if (!Intrinsics.areEqual(this.theme, that.theme)) {
            return false;
         } else {
            return true;
         }
      }
   }
}
