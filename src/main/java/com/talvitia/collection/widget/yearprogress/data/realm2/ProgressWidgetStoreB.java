package com.talvitia.collection.widget.yearprogress.data.realm2;

import app.widgets.yearprogress.common.domain.model.WidgetData;
import com.talvitia.collection.widget.yearprogress.data.YpwRealmProvider;
import com.talvitia.core.realm.RealmExtensionsKt;
import com.talvitia.core.realm.RealmHolder;
import com.talvitia.core.widget.ThemeFactoryKt;

import io.realm.Realm;

/**
 * Reads and writes WidgetData configs through the single realm held by
 * YpwRealmProvider.instance.
 */
public final class ProgressWidgetStoreB implements RealmHolder, WidgetRepository {

    private final YpwRealmProvider realmSource = YpwRealmProvider.instance;

    /**
     * Never returns null; the fallback is built fresh on each call and is not saved.
     */
    public final WidgetData getWidget(final int appWidgetId) {
        final WidgetData widget = RealmExtensionsKt.executeQuery(this, new ProgressWidgetBQuery(appWidgetId));
        // Nothing stored yet: fall back to a config with the default theme
        return widget == null ? new WidgetData(null, appWidgetId, ThemeFactoryKt.defaultTheme(), 1, null) : widget;
    }

    /**
     * Runs the write inside executeTransaction.
     */
    public final void saveWidget(final WidgetData widget) {
        RealmExtensionsKt.executeTransaction(this, new ProgressWidgetBSave(widget));
    }

    @Override
    public Realm getRealmObject() {
        return realmSource.getRealmObject();
    }
}
