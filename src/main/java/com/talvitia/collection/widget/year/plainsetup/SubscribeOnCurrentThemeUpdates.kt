package com.talvitia.collection.widget.year.plainsetup

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

// Collects theme changes on the main dispatcher and emits each one from the IO dispatcher.
object SubscribeOnCurrentThemeUpdates : ExecutorActor<PlainWidgetSetupState, PlainWidgetSetupActor>({ _, actor, _ ->
    withContext(Dispatchers.Main) {
        // This collection never completes, so the executor runs until its coroutine is cancelled.
        actor.themeFlow().collect { theme ->
            withContext(Dispatchers.IO) {
                emit(CurrentThemeUpdated(theme))
            }
        }
    }
})
