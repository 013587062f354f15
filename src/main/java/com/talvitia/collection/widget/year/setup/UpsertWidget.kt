/*
 * Builds the final widget from setup state, replacing its id and theme with the state's current
 * values, then logs an analytics event, saves the widget and emits a step that finishes setup
 * through the router.
 */
package com.talvitia.collection.widget.year.setup

import androidx.core.os.bundleOf
import com.talvitia.core.analytics.logEvent
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrFail
import com.talvitia.core.widget.Theme

internal object UpsertWidget : ExecutorActor<YearWidgetSetupState, YearWidgetSetupActor>(
    { _, actor, state ->
        val widget = unwrapOrFail(state.widget)
            .copy(widgetId = state.widgetId, theme = state.currentTheme)
            /**
             * Only a ColorTheme yields a variant name; any other theme logs null.
             */
            val predefinedName = (state.currentTheme as? Theme.ColorTheme)?.variant?.name
            logEvent(
                "widget_year__upserted",
                bundleOf("theme_predefined_name" to predefinedName)
            )
            actor.upsertWidget(widget)
            emit(SetupStore { router -> router.finishWidgetSetup(state.widgetId) })
    },
)
