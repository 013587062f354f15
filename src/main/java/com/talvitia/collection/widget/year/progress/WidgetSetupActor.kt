/*
 * Wraps the setup's data access: theme reads and writes go to the widget settings store, and
 * widget loads and saves go to the progress widget repository on the IO dispatcher. RealmHolder
 * members are delegated to YpwRealmProvider.instance.
 */
package com.talvitia.collection.widget.year.progress

import app.widgets.yearprogress.common.domain.model.WidgetData as ProgressWidget
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import com.talvitia.core.widget.Theme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

class WidgetSetupActor(
    private val widgetSettings: WidgetSettingsStore,
    private val widgetRepository: ProgressWidgetStoreC
) : RealmHolder by YpwRealmProvider.instance {

    /**
     * Null themes are filtered out, so collectors such as ThemeUpdatesSubscription only receive
     * themes that are set.
     */
    fun observeTheme() = widgetSettings.getTheme().filterNotNull()

    suspend fun getWidget(widgetId: Int) = withContext(Dispatchers.IO) {
        widgetRepository.getWidget(widgetId)
    }

    suspend fun upsertWidget(widget: ProgressWidget) {
        withContext(Dispatchers.IO) {
            widgetRepository.saveWidget(widget)
        }
    }

    fun saveTheme(theme: Theme) {
        widgetSettings.setTheme(theme)
    }
}
