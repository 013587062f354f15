/*
 * Gives the setup executors their data access. Widget reads and writes go to the progress widget
 * store on the IO dispatcher, and theme reads and writes go through the widget settings store. Its
 * Realm comes from the shared YpwRealmProvider instance.
 */
package com.talvitia.collection.widget.year.setup

import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.widget.Theme
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import io.realm.Realm
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.widgets.yearprogress.common.domain.model.WidgetData as ProgressWidget

internal class YearWidgetSetupActor(
    private val widgetSettings: WidgetSettingsStore,
    private val widgetRepository: ProgressWidgetStoreE,
):  RealmHolder {

    private val yearProgressStore = YpwRealmProvider.instance

    fun saveTheme(theme: Theme) {
        widgetSettings.setTheme(theme)
    }

    override val realmObject: Realm
        get() = yearProgressStore.realmObject

    /**
     * Switches the repository read to the IO dispatcher, whatever dispatcher the caller uses.
     */
    suspend fun getWidget(id: Int): ProgressWidget = withContext(Dispatchers.IO) {
        widgetRepository.getWidget(id)
    }

    /**
     * Drops null theme values, so collectors only receive a set Theme.
     */
    fun observeThemes() = widgetSettings.theme.filterNotNull()

    suspend fun upsertWidget(widget: ProgressWidget) {
        withContext(Dispatchers.IO) {
            widgetRepository.saveWidget(widget)
        }
    }
}
