/*
 * Reducer that puts a chosen theme into the setup state, keeping widget, id and tutorials through
 * mask 7. If the theme's id equals the loaded widget's stored theme id, the theme is stored as it
 * is; otherwise theme.withNextVersion() is stored.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.core.widget.Theme;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.widgets.yearprogress.common.domain.model.WidgetData;

final class ThemeUpdateReducer
extends Lambda<ProgressWidgetSetupState>
implements Function1<ProgressWidgetSetupState, ProgressWidgetSetupState> {

   final Theme theme;

   ThemeUpdateReducer(final Theme theme) {
      super(1);
      this.theme = theme;
   }

   @Override public final ProgressWidgetSetupState invoke(
      ProgressWidgetSetupState file
   ) {
      final String themeId = theme.getThemeId();
      Theme widgetTheme = null;
      final WidgetData widget = file.getWidget();
      // With no widget, or a widget without a theme, the id is compared with null, so any non-null
      // theme id gets the next version.
      if (widget != null) {
         widgetTheme = widget.getTheme();
      }
      return
         ProgressWidgetSetupState.copy$default(
            file,
            null,
            0,
            null,
            Intrinsics.areEqual(themeId, widgetTheme == null ? null : widgetTheme.getThemeId())
               ? theme
               : theme.withNextVersion(),
            7,
            null
         );
   }
}
