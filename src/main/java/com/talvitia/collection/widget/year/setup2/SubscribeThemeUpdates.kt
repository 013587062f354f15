/*
 * Collects theme changes from the actor on the main dispatcher and emits each one as
 * ThemeUpdatedAction, switching to the default dispatcher for every emit.
 */
package com.talvitia.collection.widget.year.setup2

import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

object SubscribeThemeUpdates : ExecutorActor<SetupState, WidgetSetupActor>({ _, actor, _ ->

    withContext(Dispatchers.Main) {
        actor.observeTheme().collect { theme ->
            withContext(Dispatchers.Default) { emit(ThemeUpdatedAction(theme)) }
        }
    }
})
