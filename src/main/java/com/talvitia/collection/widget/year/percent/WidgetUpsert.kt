/*
 * Saves the widget being set up with the state's id and theme, logs the save, then routes to
 * finish setup.
 */
package com.talvitia.collection.widget.year.percent

import androidx.core.os.bundleOf
import com.talvitia.core.analytics.logEvent
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrFail
import com.talvitia.core.widget.Theme

object WidgetUpsert : ExecutorActor<PercentWidgetState, PercentWidgetSetupActor>({ _, actor, state ->
  val widget = unwrapOrFail(state.widget).copy(widgetId = state.widgetId, theme = state.currentTheme)

  /**
   * The logged name is null unless the current theme is a ColorTheme.
   */
  logEvent("widget_Percent__upserted", bundleOf("theme_predefined_name" to (state.currentTheme as? Theme.ColorTheme)?.variant?.name))

  actor.upsertWidget(widget)

  emit(PercentWidgetActionDispatcher { router -> router.finishWidgetSetup(state.widgetId) })
})
