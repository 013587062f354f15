/*
 * Reducer that stores a widget and its own id in the setup state, keeping the shown tutorials and
 * the current theme.
 */
package com.talvitia.collection.widget.year.progress;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.widgets.yearprogress.common.domain.model.WidgetData;

final class WidgetUpdatedReducer
extends Lambda<ProgressWidgetSetupState>
implements Function1<ProgressWidgetSetupState, ProgressWidgetSetupState> {

   final WidgetData widget;

   WidgetUpdatedReducer(final WidgetData widget) {
      super(1);
      this.widget = widget;
   }

   @Override public final ProgressWidgetSetupState invoke(
      final ProgressWidgetSetupState file
   ) {
      final WidgetData mWidget = widget;
      // Mask 12 sets bits 4 and 8, so tutorials and theme come from the old state. The id is read
      // from the widget before copying, so the widget must not be null.
      return
         ProgressWidgetSetupState.copy$default(
            file,
            mWidget,
            mWidget.getWidgetId(),
            null,
            null,
            12,
            null
         );
   }
}
