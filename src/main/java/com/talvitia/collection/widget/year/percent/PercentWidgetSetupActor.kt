/*
 * Backs the percent widget setup actions by wrapping a widget repository and a widget settings
 * store. Widget reads and writes go through the repository on the IO dispatcher, and the theme is
 * read and written through settings. FetchWidget calls getWidget then saveTheme, and WidgetUpsert
 * calls upsertWidget.
 */
package com.talvitia.collection.widget.year.percent

import app.widgets.yearprogress.common.domain.model.WidgetData
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider
import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore
import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.widget.Theme
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PercentWidgetSetupActor(
  private val widgetSettings: WidgetSettingsStore,
  private val widgetRepository: ProgressWidgetStore
) : RealmHolder by YpwRealmProvider.instance { // realm access goes through the shared year progress provider

  /**
   * Switches to Dispatchers.IO and suspends the caller until the repository returns.
   */
  suspend fun getWidget(widgetId: Int): WidgetData = withContext(Dispatchers.IO) {
    widgetRepository.getWidget(widgetId)
  }

  suspend fun upsertWidget(widget: WidgetData) = withContext(Dispatchers.IO) {
    widgetRepository.saveWidget(widget)
  }

  /**
   * Null theme values are dropped, so collectors receive only non-null themes.
   */
  fun observeTheme(): Flow<Theme> = widgetSettings.theme.filterNotNull()

  fun saveTheme(theme: Theme) {
    widgetSettings.setTheme(theme)
  }
}
