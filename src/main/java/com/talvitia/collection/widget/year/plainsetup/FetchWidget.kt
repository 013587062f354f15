/*
 * Loads the saved widget by id, emits WidgetUpdated with it, then writes its theme into the widget
 * settings store.
 */
package com.talvitia.collection.widget.year.plainsetup

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

data class FetchWidget(
    val widgetId: Int
) : ExecutorActor<PlainWidgetSetupState, PlainWidgetSetupActor>({ _, actor, _ ->
    val savedWidget = actor.getWidget(widgetId)
    emit(WidgetUpdated(savedWidget))
    actor.applyTheme(savedWidget.theme)
})
