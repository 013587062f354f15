/*
 * Writes one WidgetData, mapped to its realm config class, into a Realm via insertOrUpdate;
 * ProgressWidgetStoreC.saveWidget passes it to executeTransaction.
 */
package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import com.talvitia.collection.widget.yearprogress.data.realm.WidgetConfigMapperC;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

final class ProgressWidgetCSave extends Lambda implements Function1 {
    final WidgetData widget;

    ProgressWidgetCSave(final WidgetData widget) {
        super(1);
        this.widget = widget;
    }

    public final void insertWidget(final Realm realm) {
        // Realm allows insertOrUpdate only inside a write transaction, so call this only while one
        // is open on realm.
        realm.insertOrUpdate(WidgetConfigMapperC.toRealm(widget));
    }

    // Function1 entry point: run the insert and return Unit
    @Override
    public Object invoke(Object o) {
        insertWidget((Realm) o);
        return Unit.INSTANCE;
    }
}
