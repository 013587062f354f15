package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetDataD;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperD;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmD;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

/**
 * super(1) sets arity one, matching Function1 of one Realm argument.
 */
final class ProgressWidgetDQuery extends Lambda<WidgetDataD> implements Function1<Realm, WidgetDataD> {
    final int appWidgetId;

    ProgressWidgetDQuery(final int appWidgetId) {
        super(1);
        this.appWidgetId = appWidgetId;
    }

    /**
     * Returns null when the lookup finds nothing; getWidget turns that into a default config.
     */
    @Override
    public final WidgetDataD invoke(final Realm realm) {
        final WidgetConfigRealmD config =
                realm.where(WidgetConfigRealmD.class).d(WidgetConfigRealmD.Companion.getWidgetIdField(), appWidgetId).i();
        return config == null ? null : WidgetConfigMapperD.toDomain(config);
    }
}
