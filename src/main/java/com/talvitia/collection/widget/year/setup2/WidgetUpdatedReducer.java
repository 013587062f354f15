package com.talvitia.collection.widget.year.setup2;

import common.widget.data.local.model.entity.Widget;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class WidgetUpdatedReducer extends Lambda<SetupState> implements Function1<SetupState, SetupState> {
   final Widget $widget;

   WidgetUpdatedReducer(Widget widget) {
      super(1);
      this.$widget = widget;
   }

   @Override
   public final SetupState invoke(SetupState state) {
      Widget widget = this.$widget;
      // Mask 12 (4|8) keeps shownTutorials and currentTheme. Widget and widgetId are both
      // replaced, with widgetId read from the widget itself.
      return SetupState.copy$default(state, widget, widget.getWidgetId(), null, null, 12, null);
   }
}
