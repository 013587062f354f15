/*
 * Gives the setup actions access to widget storage and theme settings, with realm access delegated
 * to the shared YpwRealmProvider instance.
 */
package com.talvitia.collection.widget.year.setup2

import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreD
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.widget.Theme
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import app.widgets.yearprogress.common.domain.model.WidgetData as ProgressWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class WidgetSetupActor(
    private val widgetSettings: WidgetSettingsStore,
    private val widgetRepository: ProgressWidgetStoreD,
) : RealmHolder by YpwRealmProvider.instance {

    fun saveTheme(theme: Theme) {
        widgetSettings.setTheme(theme)
    }

    /**
     * The repository read runs on Dispatchers.Default, off the caller's dispatcher.
     */
    suspend fun getWidget(widgetId: Int): ProgressWidget = withContext(Dispatchers.Default) {
        widgetRepository.getWidget(widgetId)
    }

    /**
     * Null themes are dropped, so collectors only receive themes that are set.
     */
    fun observeTheme(): Flow<Theme> = widgetSettings.getTheme().filterNotNull()

    /**
     * The write also runs on Dispatchers.Default, and the call returns whatever saveWidget
     * returns.
     */
    suspend fun upsertWidget(widget: ProgressWidget) = withContext(Dispatchers.Default) {
        widgetRepository.saveWidget(widget)
    }
}
