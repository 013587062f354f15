/*
 * Exposes the widget themes stored in Realm to the theme picker and deletes them by id. Each
 * emission of the update flow for RealmWidgetTheme runs a new query for themes that have a palette
 * and maps the results to domain palette themes. Deletion runs inside a transaction.
 */
package com.talvitia.core.realm.theme

import com.talvitia.core.realm.RealmHolder
import com.talvitia.core.realm.executeQuery
import com.talvitia.core.realm.executeTransaction
import com.talvitia.core.realm.updateFlowOfType
import com.talvitia.core.realm.model.widget.RealmWidgetTheme
import com.talvitia.core.realm.model.theme.deleteWidgetTheme
import com.talvitia.core.realm.model.theme.toDomainWidgetTheme
import com.talvitia.core.widget.Theme
import com.talvitia.core.theme.picker.ThemeDataSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WidgetThemeSettingsRepositoryImpl(private val database: RealmHolder) : ThemeDataSource, RealmHolder by database {
    override fun themes(): Flow<List<Theme.PaletteTheme>> {
        return updateFlowOfType(RealmWidgetTheme::class.java)
                .map {
                    // Only records with a non-null palette field are returned, and the
                    // PaletteTheme cast below depends on that filter.
                    executeQuery {
                        where(RealmWidgetTheme::class.java)
                                .isNotNull(RealmWidgetTheme.paletteField())
                                .findAll()
                    }
                            .map { it.toDomainWidgetTheme() as Theme.PaletteTheme }
                }
    }

    /**
     * An unknown id finds no record, so findFirst returns null and nothing is deleted, but the
     * transaction still runs.
     */
    override fun deleteTheme(id: String) {
        return executeTransaction {
            where(RealmWidgetTheme::class.java)
                    .equalTo(RealmWidgetTheme.idField(), id)
                    .findFirst()
                    ?.deleteWidgetTheme()
        }
    }
}
