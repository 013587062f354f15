package com.talvitia.collection.widget.year.setup

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

internal object SubscribeThemeUpdates : ExecutorActor<YearWidgetSetupState, YearWidgetSetupActor>(
    { _, actor, _ ->
        // Themes are collected on the main dispatcher, each update is emitted on another one.
        withContext(Dispatchers.Main) {
            // collect suspends until the theme flow ends, so this actor keeps running for as long
            // as the subscription lasts.
            actor.observeThemes().collect {
                withContext(Dispatchers.IO) {
                    emit(CurrentThemeUpdated(it))
                }
            }
        }
    }
)
