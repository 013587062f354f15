package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetDataC;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperC;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmC;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

/**
 * super(1) sets arity one, matching Function1 of one Realm argument.
 */
final class ProgressWidgetCQuery extends Lambda<WidgetDataC> implements Function1<Realm, WidgetDataC> {
    final int appWidgetId;

    ProgressWidgetCQuery(final int appWidgetId) {
        super(1);
        this.appWidgetId = appWidgetId;
    }

    /**
     * Returns null when the lookup finds nothing; getWidget turns that into a default config.
     */
    @Override
    public final WidgetDataC invoke(final Realm realm) {
        final WidgetConfigRealmC config =
                realm.where(WidgetConfigRealmC.class).d(WidgetConfigRealmC.Companion.getWidgetIdField(), appWidgetId).i();
        return config == null ? null : WidgetConfigMapperC.toDomain(config);
    }
}
