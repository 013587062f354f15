package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.AppWidgetInfo;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperB;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmB;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

/**
 * super(1) sets arity one, matching Function1 of one Realm argument.
 */
final class ProgressWidgetBQuery extends Lambda<AppWidgetInfo> implements Function1<Realm, AppWidgetInfo> {
    final int appWidgetId;

    ProgressWidgetBQuery(final int appWidgetId) {
        super(1);
        this.appWidgetId = appWidgetId;
    }

    /**
     * Returns null when the lookup finds nothing; getWidget turns that into a default config.
     */
    @Override
    public final AppWidgetInfo invoke(final Realm realm) {
        final WidgetConfigRealmB config =
                realm.where(WidgetConfigRealmB.class).d(WidgetConfigRealmB.Companion.getWidgetIdField(), appWidgetId).i();
        return config == null ? null : WidgetConfigMapperB.toDomain(config);
    }
}
