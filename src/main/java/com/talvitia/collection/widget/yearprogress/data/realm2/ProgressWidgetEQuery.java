/*
 * Finds the first config row whose widget id field equals appWidgetId and maps it to WidgetData,
 * or yields null when no row matches.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperE;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmE;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

final class ProgressWidgetEQuery extends Lambda<WidgetData> implements Function1<Realm, WidgetData> {
    final int appWidgetId;

    ProgressWidgetEQuery(final int appWidgetId) {
        // Arity 1 for Kotlin's Lambda base, matching the single Realm argument of invoke.
        super(1);
        this.appWidgetId = appWidgetId;
    }

    @Override
    public final WidgetData invoke(final Realm realm) {
        final WidgetConfigRealmE config =
                realm.where(WidgetConfigRealmE.class).equalTo(WidgetConfigRealmE.Companion.getWidgetIdField(), appWidgetId).findFirst();
        // findFirst returns null on no match, and ProgressWidgetStoreE.getWidget replaces that
        // null with a default config.
        return config == null ? null : WidgetConfigMapperE.toDomain(config);
    }
}
