/*
 * Builds the widget to save from state, overriding its id and theme with the setup's values, logs
 * an analytics event, persists it, then emits a ProgressStore callback that finishes setup through
 * the router.
 */
package com.talvitia.collection.widget.year.progress

import androidx.core.os.bundleOf
import com.talvitia.core.analytics.logEvent
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrFail
import com.talvitia.core.widget.Theme

object WidgetUpsertAction : ExecutorActor<ProgressWidgetSetupState, WidgetSetupActor>({ _, actor, state ->
    val widget = unwrapOrFail(state.widget).copy(
        widgetId = state.widgetId,
        theme = state.currentTheme
    )

    /**
     * Stays null for any theme that isn't a ColorTheme.
     */
    val predefinedName = (state.currentTheme as? Theme.ColorTheme)?.variant?.name
    logEvent("widget_progress__upserted", bundleOf("theme_predefined_name" to predefinedName))

    actor.upsertWidget(widget)

    emit(ProgressStore { router -> router.finishWidgetSetup(state.widgetId) })
})
