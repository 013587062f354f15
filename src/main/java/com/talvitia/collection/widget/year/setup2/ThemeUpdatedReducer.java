/*
 * Replaces the state's preview theme with the incoming one. The theme is moved to its next version
 * unless its id matches the theme stored on the loaded widget.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.core.widget.Theme;

import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class ThemeUpdatedReducer extends Lambda<SetupState> implements Function1<SetupState, SetupState> {
   final Theme $theme;

   ThemeUpdatedReducer(Theme theme) {
      super(1);
      this.$theme = theme;
   }

   @Override
   public final SetupState invoke(SetupState state) {
      String themeId = this.$theme.getThemeId();
      WidgetData widget = state.getWidget();
      // This stays null when no widget is loaded or the widget has no theme, so an incoming theme
      // with a non-null id then counts as different.
      String widgetThemeId = null;
      if (widget != null) {
         Theme widgetTheme = widget.getTheme();
         if (widgetTheme != null) {
            widgetThemeId = widgetTheme.getThemeId();
         }
      }

      boolean sameTheme;
      // areEqual treats two nulls as equal, so an incoming theme with a null id matches when the
      // widget's theme id is also null.
      if (Intrinsics.areEqual(themeId, widgetThemeId)) {
         sameTheme = true;
      } else {
         sameTheme = false;
      }

      // A theme other than the one stored on the widget is taken in its next version
      Theme theme = this.$theme;
      if (!sameTheme) {
         theme = theme.withNextVersion();
      }

      // Mask 7 keeps the widget, id and tutorials, so only the theme changes.
      return SetupState.copy$default(state, null, 0, null, theme, 7, null);
   }
}
