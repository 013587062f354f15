/*
 * Immutable state of the setup sheet. It holds the widget being edited, its id, the tutorials
 * already shown, and the theme used for the preview. The initial state has a null widget and an id
 * of -1 until a widget arrives. All fields are final, so reducers build a new state through
 * copy$default, where each mask bit keeps one field from the old state. equals and hashCode cover
 * all four fields, so states with equal values compare equal.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.settings.bottomsheet.SheetState;
import com.talvitia.core.widget.Theme;

import app.widgets.yearprogress.common.domain.model.WidgetData;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SetupState implements SheetState {
   private final WidgetData widget;
   private final int widgetId;
   private final List<String> shownTutorials;
   private final Theme currentTheme;

   public SetupState(WidgetData widget, int widgetId, List<String> shownTutorials, Theme currentTheme) {
      this.widget = widget;
      this.widgetId = widgetId;
      this.shownTutorials = shownTutorials;
      this.currentTheme = currentTheme;
   }

   public final WidgetData getWidget() {
      return this.widget;
   }

   public final int getWidgetId() {
      return this.widgetId;
   }

   public List<String> getShownTutorials() {
      return this.shownTutorials;
   }

   public Theme getCurrentTheme() {
      return this.currentTheme;
   }

   public final SetupState copy(WidgetData widget, int widgetId, List<String> shownTutorials, Theme currentTheme) {
      return new SetupState(widget, widgetId, shownTutorials, currentTheme);
   }

   /**
    * Each set bit replaces the matching argument with the old state's value: 1 is widget, 2 is
    * widgetId, 4 is shownTutorials and 8 is currentTheme. Mask 7 (1+2+4) keeps the widget, id and
    * tutorials and takes only the new theme. Mask 12 (4+8) takes the new widget and id and keeps
    * the tutorials and theme.
    */
   public static SetupState copy$default(SetupState state, WidgetData widget, int widgetId, List shownTutorials, Theme currentTheme, int mask, Object marker) {
      if ((mask & 1) != 0) {
         widget = state.widget;
      }

      if ((mask & 2) != 0) {
         widgetId = state.widgetId;
      }

      if ((mask & 4) != 0) {
         shownTutorials = state.getShownTutorials();
      }

      if ((mask & 8) != 0) {
         currentTheme = state.getCurrentTheme();
      }

      return state.copy(widget, widgetId, shownTutorials, currentTheme);
   }

   @Override
   public String toString() {
      return "YearMinWidgetSetupState(widget=" + this.widget + ", widgetId=" + this.widgetId + ", shownTutorials=" + this.getShownTutorials() + ", currentTheme=" + this.getCurrentTheme() + ")";
   }

   @Override
   public int hashCode() {
      WidgetData widget = this.widget;
      // A null widget hashes to 0. shownTutorials and currentTheme are dereferenced directly, so a
      // null in either throws. Fields are folded in order with a multiplier of 31.
      int result = widget == null ? 0 : widget.hashCode();
      return ((result * 31 + Integer.hashCode(this.widgetId)) * 31 + this.getShownTutorials().hashCode()) * 31 + this.getCurrentTheme().hashCode();
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetupState)) {
         return false;
      } else {
         SetupState that = (SetupState)other;
         if (!Intrinsics.areEqual(this.widget, that.widget)) {
            return false;
         } else if (this.widgetId != that.widgetId) {
            return false;
         } else if (!Intrinsics.areEqual(this.getShownTutorials(), that.getShownTutorials())) {
            return false;
         } else if (!Intrinsics.areEqual(this.getCurrentTheme(), that.getCurrentTheme())) {
            return false;
         } else {
            return true;
         }
      }
   }
}
