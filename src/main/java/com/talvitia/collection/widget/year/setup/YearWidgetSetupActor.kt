package com.talvitia.collection.widget.year.setup

import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.widget.Theme
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import io.realm.b0
import kotlinx.coroutines.m2.d
import kotlinx.coroutines.u0
import kotlinx.coroutines.withContext
import shared.widget.year.progress.data.model.ProgressWidget

internal class YearWidgetSetupActor(
    private val widgetSettings: WidgetSettingsStore,
    private val widgetRepository: ProgressWidgetStoreE,
):  RealmHolder {

    /**
     * realmObject comes from this shared instance, not from the stores passed to the constructor.
     */
    private val yearProgressStore = YpwRealmProvider.instance

    fun saveTheme(theme: Theme) {
        widgetSettings.setTheme(theme)
    }

    override val realmObject: b0
        get() = yearProgressStore.realmObject

    /**
     * Switches context itself, as upsertWidget does, so callers need not choose a dispatcher.
     */
    suspend fun getWidget(id: Int): ProgressWidget = withContext(u0.b()) {
        widgetRepository.getWidget(id)
    }

    fun observeThemes() = widgetSettings.theme.d()

    suspend fun upsertWidget(widget: ProgressWidget) {
        withContext(u0.b()) {
            widgetRepository.saveWidget(widget)
        }
    }
}
