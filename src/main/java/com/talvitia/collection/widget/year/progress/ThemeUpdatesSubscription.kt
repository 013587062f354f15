package com.talvitia.collection.widget.year.progress

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object ThemeUpdatesSubscription : ExecutorActor<ProgressWidgetSetupState, WidgetSetupActor>({ _, actor, _ ->
    val flow = actor.observeTheme()

    // Collect on the main thread, emit each theme change from the IO dispatcher
    withContext(Dispatchers.Main) {
        // The next theme is not collected until the previous emit returns.
        flow.collect { theme ->
            withContext(Dispatchers.IO) {
                emit(CurrentThemeUpdated(theme))
            }
        }
    }
})
