package com.talvitia.core.realm.model.theme

import com.talvitia.core.realm.model.widget.RealmWidgetTheme
import com.talvitia.core.realm.model.widget.WidgetThemeMappersKt
import com.talvitia.core.widget.Theme

/**
 * The theme mappers of WidgetThemeMappersKt in the extension form Kotlin callers use.
 */
fun RealmWidgetTheme.toDomainWidgetTheme(): Theme = WidgetThemeMappersKt.toDomainWidgetTheme(this)

fun RealmWidgetTheme.deleteWidgetTheme() {
    WidgetThemeMappersKt.deleteWidgetTheme(this)
}
