/*
 * Loads the stored widget by id, emits it as WidgetUpdated, then saves its theme to the widget
 * settings.
 */
package com.talvitia.collection.widget.year.setup

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit

internal data class FetchWidget(private val widgetId: Int) : ExecutorActor<YearWidgetSetupState, YearWidgetSetupActor>(
    { _, actor, _ ->
        val widget = actor.getWidget(widgetId)
        emit(WidgetUpdated(widget))
        actor.saveTheme(widget.theme)
    },
)
