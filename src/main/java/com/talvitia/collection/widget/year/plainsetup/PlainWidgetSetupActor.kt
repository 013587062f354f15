/*
 * Gives the setup executors their data access: widget reads and writes go through the repository
 * on the IO dispatcher, while themes are written to and observed from the widget settings store.
 * Realm access is delegated to the shared YpwRealmProvider instance.
 */
package com.talvitia.collection.widget.year.plainsetup

import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.WidgetRepository
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import com.talvitia.core.widget.Theme
import app.widgets.yearprogress.common.domain.model.WidgetData as AppWidgetInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class PlainWidgetSetupActor(
    private val widgetSettings: WidgetSettingsStore,
    private val widgetRepository: WidgetRepository
) : RealmHolder by YpwRealmProvider.instance {

    fun applyTheme(theme: Theme) {
        widgetSettings.setTheme(theme)
    }

    /**
     * Switches to IO, so the repository read runs off the caller's dispatcher.
     */
    suspend fun getWidget(widgetId: Int): AppWidgetInfo = withContext(Dispatchers.IO) {
        widgetRepository.getWidget(widgetId)
    }

    fun themeFlow(): Flow<Theme> {
        // Null values from the store are dropped, so collectors only receive themes that are set.
        return widgetSettings.getTheme().filterNotNull()
    }

    suspend fun upsertWidget(widget: AppWidgetInfo) = withContext(Dispatchers.IO) {
        widgetRepository.saveWidget(widget)
    }
}
