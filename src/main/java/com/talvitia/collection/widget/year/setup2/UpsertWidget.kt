/*
 * Saves the loaded widget under the setup's widget id and current theme, logs the theme variant,
 * then asks the router to finish setup.
 */
package com.talvitia.collection.widget.year.setup2

import androidx.core.os.bundleOf
import com.talvitia.core.analytics.logEvent
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.mvi.unwrapOrFail
import com.talvitia.core.widget.Theme

object UpsertWidget : ExecutorActor<SetupState, WidgetSetupActor>({ _, actor, state ->
    val widget = unwrapOrFail(state.widget)
        .copy(
            widgetId = state.widgetId,
            theme = state.currentTheme,
        )

    logEvent(
        "widget_YearMin__upserted",
        bundleOf(
            "theme_predefined_name" to (state.currentTheme as? Theme.ColorTheme)?.variant?.name,
        ),
    )
    actor.upsertWidget(widget)
    /**
     * The router is reached only after upsertWidget returns, so the widget is saved before setup
     * finishes.
     */
    emit(SetupActionStore { router -> router.finishWidgetSetup(state.widgetId) })
})
