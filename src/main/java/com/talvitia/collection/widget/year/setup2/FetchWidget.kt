/*
 * Loads the widget for widgetId, emits it as WidgetUpdatedAction, then stores its theme in widget
 * settings.
 */
package com.talvitia.collection.widget.year.setup2

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

internal data class FetchWidget(val widgetId: Int) : ExecutorActor<SetupState, WidgetSetupActor>({ _, actor, _ ->
    val widget = actor.getWidget(widgetId)
    emit(WidgetUpdatedAction(widget))
    actor.saveTheme(widget.theme)
})
