package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetDataE;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperE;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigRealmE;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

/**
 * super(1) sets arity one, matching Function1 of one Realm argument.
 */
final class ProgressWidgetEQuery extends Lambda<WidgetDataE> implements Function1<Realm, WidgetDataE> {
    final int appWidgetId;

    ProgressWidgetEQuery(final int appWidgetId) {
        super(1);
        this.appWidgetId = appWidgetId;
    }

    /**
     * Returns null when the lookup finds nothing; getWidget turns that into a default config.
     */
    @Override
    public final WidgetDataE invoke(final Realm realm) {
        final WidgetConfigRealmE config =
                realm.where(WidgetConfigRealmE.class).d(WidgetConfigRealmE.Companion.getWidgetIdField(), appWidgetId).i();
        return config == null ? null : WidgetConfigMapperE.toDomain(config);
    }
}
