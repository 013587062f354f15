/*
 * Translates widget configuration between WidgetData and the Realm record WidgetConfigRealmC. The
 * widget key and app widget id are copied directly, and the theme is converted by
 * WidgetThemeMappersKt in both directions. These are stateless static methods, so call order does
 * not matter.
 */
package com.talvitia.collection.widget.yearprogress.data.realm;

import kotlin.jvm.internal.Intrinsics;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import com.talvitia.core.realm.model.widget.RealmWidgetTheme;
import com.talvitia.core.realm.model.widget.WidgetThemeMappersKt;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;

public final class WidgetConfigMapperC {
    /**
     * Returns a new WidgetConfigRealmC that no Realm holds yet, so persisting it is left to the
     * caller. A null argument is refused with an exception before anything is copied.
     */
    public static final WidgetConfigRealmC toRealm(WidgetData info) {
        Intrinsics.checkNotNullParameter(info, "<this>");
        WidgetConfigRealmC realm = new WidgetConfigRealmC();
        realm.setWidgetKey(info.getWidgetKey());
        realm.setAppWidgetId(info.getAppWidgetId());
        realm.setSettings(WidgetThemeMappersKt.toRealmWidgetTheme(info.getTheme()));
        return realm;
    }

    /**
     * Conversion runs only for non-null settings. If the settings are absent, or the conversion
     * returns null, the result gets defaultTheme(). Trace: settings null, then realmTheme null,
     * then theme null, then defaultTheme().
     */
    public static final WidgetData toDomain(WidgetConfigRealmC realm) {
        Intrinsics.checkNotNullParameter(realm, "<this>");
        RealmWidgetTheme realmTheme;
        Theme theme;
        // Falls back to the default theme when none is stored.
        return new WidgetData(realm.getWidgetKey(), realm.getAppWidgetId(),
                (theme = (realmTheme = realm.getSettings()) == null ? null : WidgetThemeMappersKt.toDomainWidgetTheme(realmTheme)) == null
                ? ThemeFactoryKt.defaultTheme() : theme);
    }
}
