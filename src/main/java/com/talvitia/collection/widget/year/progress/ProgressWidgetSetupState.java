/*
 * Immutable state of the widget setup sheet: the loaded widget, its id, the tutorials already
 * shown and the theme being previewed. The reducers shown build a new instance through
 * copy$default, whose bit mask says which arguments keep the original's values. The view model
 * starts the state with no widget, id -1, no tutorials and the default theme. WidgetUpdatedReducer
 * then fills in the widget and id, and ThemeUpdateReducer replaces the theme.
 */
package com.talvitia.collection.widget.year.progress;

import java.util.List;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.SheetState;

import kotlin.jvm.internal.Intrinsics;

import app.widgets.yearprogress.common.domain.model.WidgetData;

public final class ProgressWidgetSetupState
   implements SheetState {

   /**
    * Null until a widget is loaded. equals treats null as a value, and hashCode gives it a part of
    * 0.
    */
   private final WidgetData widget;

   /**
    * Taken from the widget's own id when a widget is set; -1 in the initial state.
    */
   private final int widgetId;

   private final List<String> shownTutorials;

   /**
    * The theme shown in the preview. ThemeUpdateReducer may store a next version of the chosen
    * theme here rather than the theme itself.
    */
   private final Theme currentTheme;

   /**
    * @param widget to edit.
    * @param widgetId to edit.
    * @param shownTutorials of the screen which were shown before.
    * @param currentTheme selected for the widget.
    */
   public ProgressWidgetSetupState(WidgetData widget, int widgetId, List<String> shownTutorials, Theme currentTheme) {
      this.widget = widget;
      this.widgetId = widgetId;
      this.shownTutorials = shownTutorials;
      this.currentTheme = currentTheme;
   }

   /**
    * Copy with a bit mask: a set bit keeps the original's value for that argument.
    */
   public static ProgressWidgetSetupState copy$default(
      final ProgressWidgetSetupState original,
      final WidgetData widget,
      final int widgetId,
      final List<String> shownTutorials,
      final Theme currentTheme,
      final int mask,
      final Object object
   ) {
      // Bit 1 is widget, bit 2 is widgetId, bit 4 is shownTutorials and bit 8 is currentTheme. For
      // example, mask 7 keeps the first three fields and takes the passed theme, while mask 12
      // keeps tutorials and theme and takes the passed widget and id. The trailing Object is not
      // read.
      return
         original.copy(
            ( mask & 1 ) != 0
               ? original.widget
               : widget,
            ( mask & 2 ) != 0
               ? original.widgetId
               : widgetId,
            ( mask & 4 ) != 0
               ? original.getShownTutorials()
               : shownTutorials,
            ( mask & 8 ) != 0
               ? original.getCurrentTheme()
               : currentTheme
         );
   }

   public final ProgressWidgetSetupState copy(WidgetData widget, int widgetId, List<String> shownTutorials, Theme currentTheme) {
      return
         new ProgressWidgetSetupState(
            widget,
            widgetId,
            shownTutorials,
            currentTheme
         );
   }

   public Theme getCurrentTheme() {
      return currentTheme;
   }

   public List<String> getShownTutorials() {
      return shownTutorials;
   }

   public final WidgetData getWidget() {
      return widget;
   }

   @Override public boolean equals(final Object o) {
      if (this == o) {
         return true;
      }
      if (!(o instanceof ProgressWidgetSetupState)) {
         return false;
      }
      final ProgressWidgetSetupState other =
         (ProgressWidgetSetupState) o;
      if (!Intrinsics.areEqual(widget, other.widget)) {
         return false;
      }
      if (widgetId != other.widgetId) {
         return false;
      }
      // Tutorials and theme are compared through their getters, not the fields directly.
      if (!Intrinsics.areEqual(getShownTutorials(), other.getShownTutorials())) {
         return false;
      }
      if (!Intrinsics.areEqual(getCurrentTheme(), other.getCurrentTheme())) {
         return false;
      }
      return true;
   }

   public final int getWidgetId() {
      return widgetId;
   }

   @Override public int hashCode() {
      // Combines the four fields in declaration order, multiplying by 31 at each step. Only widget
      // is null-checked; the list and theme are hashed directly.
      return
         (
            (
               (
                  (
                     widget == null
                        ? 0
                        : widget.hashCode()
                  ) * 31 + widgetId
               ) * 31 + getShownTutorials().hashCode()
            ) * 31 + getCurrentTheme().hashCode()
         );
   }

   @Override public String toString() {
      return
         "ProgressWidgetSetupState(widget=" + widget + ", widgetId=" + widgetId + ", shownTutorials=" + getShownTutorials() + ", currentTheme=" + getCurrentTheme() + ")";
   }
}
