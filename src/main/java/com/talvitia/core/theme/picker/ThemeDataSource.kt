package com.talvitia.core.theme.picker

import com.talvitia.core.widget.Theme
import kotlinx.coroutines.flow.Flow

/**
 * The saved custom themes, as the theme picker reads and deletes them.
 */
interface ThemeDataSource {
    fun themes(): Flow<List<Theme.PaletteTheme>>

    fun deleteTheme(id: String)
}
