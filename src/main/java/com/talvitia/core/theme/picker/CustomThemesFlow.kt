/*
 * Feeds the controller's custom palette themes into the theme settings state as effects. The
 * executor passed to ExecutorActor collects observeCustomThemes, and the emitter wraps every list
 * it yields in CustomThemesUpdated before handing it to the effect collector.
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

object CustomThemesFlow : ExecutorActor<ThemeSettingsState, ThemeWidgetController>(
    ::CustomThemesCollector
)

// Collects on the main dispatcher; each update is emitted from the IO dispatcher.
private suspend fun CustomThemesCollector(
    collector: FlowCollector<Effect<ThemeSettingsState>>,
    application: Application,
    viewModel: ThemeWidgetController,
    state: ThemeSettingsState
) = withContext(Dispatchers.Main) {
    /**
     * This call suspends until the controller's flow completes or the coroutine is cancelled.
     */
    viewModel.observeCustomThemes().collect(CustomThemesEmitter(collector))
}

private class CustomThemesEmitter(
    private val collector: FlowCollector<Effect<ThemeSettingsState>>
) : FlowCollector<List<Theme.PaletteTheme>> {
    /**
     * The upstream flow waits here until the wrapped effect has been emitted.
     */
    override suspend fun emit(value: List<Theme.PaletteTheme>) = withContext(Dispatchers.IO) {
        collector.emit(CustomThemesUpdated(value))
    }
}
