/*
 * Feeds the controller's selected widget theme into the theme settings state as effects. The
 * executor passed to ExecutorActor collects observeWidgetTheme, and the emitter wraps every theme
 * it yields in SelectedThemeUpdated before handing it to the effect collector.
 */
package com.talvitia.core.theme.picker

import android.app.Application
import com.talvitia.core.mvi.Effect
import com.talvitia.core.mvi.ExecutorActor
import com.talvitia.core.mvi.emit
import com.talvitia.core.widget.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

object SelectedThemeFlow : ExecutorActor<ThemeSettingsState, ThemeWidgetController>(
    ::SelectedThemeCollector
)

// Collects on the main dispatcher; each update is emitted from the IO dispatcher.
private suspend fun SelectedThemeCollector(
    collector: FlowCollector<Effect<ThemeSettingsState>>,
    application: Application,
    viewModel: ThemeWidgetController,
    state: ThemeSettingsState
) = withContext(Dispatchers.Main) {
    /**
     * This call suspends until the controller's flow completes or the coroutine is cancelled.
     */
    viewModel.observeWidgetTheme().collect(SelectedThemeEmitter(collector))
}

private class SelectedThemeEmitter(
    private val collector: FlowCollector<Effect<ThemeSettingsState>>
) : FlowCollector<Theme> {
    /**
     * The upstream flow waits here until the wrapped effect has been emitted.
     */
    override suspend fun emit(value: Theme) = withContext(Dispatchers.IO) {
        collector.emit(SelectedThemeUpdated(value))
    }
}
