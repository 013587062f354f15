/*
 * Puts the given widget and its own id into the state, keeping the tutorials and theme.
 */
package com.talvitia.collection.widget.year.setup2;

import app.widgets.yearprogress.common.domain.model.WidgetData;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class WidgetUpdatedReducer extends Lambda<SetupState> implements Function1<SetupState, SetupState> {
   final WidgetData $widget;

   WidgetUpdatedReducer(WidgetData widget) {
      super(1);
      this.$widget = widget;
   }

   @Override
   public final SetupState invoke(SetupState state) {
      WidgetData widget = this.$widget;
      // Mask 12 keeps shownTutorials and currentTheme, so the preview theme is not taken from the
      // widget here.
      return SetupState.copy$default(state, widget, widget.getWidgetId(), null, null, 12, null);
   }
}
