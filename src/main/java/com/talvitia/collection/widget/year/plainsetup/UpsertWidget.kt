/*
 * Saves the widget held in state, stamped with the state's id and current theme, logs an analytics
 * event, then, once saving returns, asks the router to finish setup for that id.
 */
package com.talvitia.collection.widget.year.plainsetup

import androidx.core.os.bundleOf
import com.talvitia.core.analytics.logEvent
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrFail
import com.talvitia.core.widget.Theme

object UpsertWidget : ExecutorActor<PlainWidgetSetupState, PlainWidgetSetupActor>({ _, actor, state ->
    val widgetToUpsert = unwrapOrFail(state.widget)
        .copy(
            widgetId = state.widgetId,
            theme = state.currentTheme
        )
    /**
     * Only color themes carry a variant name; any other theme logs null.
     */
    val predefinedName = (state.currentTheme as? Theme.ColorTheme)?.variant?.name
    logEvent(
        event = "widget_plain__upserted",
        data = bundleOf("theme_predefined_name" to predefinedName)
    )
    actor.upsertWidget(widgetToUpsert)
    emit(PlainSetupDispatcher { router -> router.finishWidgetSetup(state.widgetId) })
})
