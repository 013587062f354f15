/*
 * Loads the widget by id, emits it as WidgetUpdated, then writes its theme to the widget settings.
 */
package com.talvitia.collection.widget.year.progress

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

data class FetchWidget(
    private val widgetId: Int
) : ExecutorActor<ProgressWidgetSetupState, WidgetSetupActor>({ _, actor, _ ->
    val widget = actor.getWidget(widgetId)
    emit(WidgetUpdated(widget))

    actor.saveTheme(widget.theme)
})
