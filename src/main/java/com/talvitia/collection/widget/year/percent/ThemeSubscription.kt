package com.talvitia.collection.widget.year.percent

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs as long as the theme flow emits, turning each theme into a CurrentThemeUpdated event.
 */
object ThemeSubscription : ExecutorActor<PercentWidgetState, PercentWidgetSetupActor>({ _, actor, _ ->
  // themes are collected on one dispatcher and each update is emitted on another
  withContext(Dispatchers.Main) {
    actor.observeTheme().collect { theme ->
      withContext(Dispatchers.IO) {
        emit(CurrentThemeUpdated(theme))
      }
    }
  }
})
