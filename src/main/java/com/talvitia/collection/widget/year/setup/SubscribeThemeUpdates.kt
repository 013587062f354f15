package com.talvitia.collection.widget.year.setup

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.u0
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect

internal object SubscribeThemeUpdates : ExecutorActor<YearWidgetSetupState, YearWidgetSetupActor>(
    { collector, _, actor, _ ->
        // Themes are collected on the main dispatcher, each update is emitted on another one.
        withContext(u0.c()) {
            // collect suspends until the theme flow ends, so this actor keeps running for as long
            // as the subscription lasts.
            actor.observeThemes().collect {
                withContext(u0.b()) {
                    collector.emit(CurrentThemeUpdated(it))
                }
            }
        }
    }
)
