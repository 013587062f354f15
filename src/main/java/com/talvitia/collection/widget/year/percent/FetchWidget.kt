/*
 * Loads the widget by id, emits it as WidgetUpdated, then saves its theme to widget settings.
 */
package com.talvitia.collection.widget.year.percent

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

data class FetchWidget(private val widgetId: Int) : ExecutorActor<PercentWidgetState, PercentWidgetSetupActor>({ _, actor, _ ->
  val widget = actor.getWidget(widgetId)
  emit(WidgetUpdated(widget))
  actor.saveTheme(widget.theme)
})
