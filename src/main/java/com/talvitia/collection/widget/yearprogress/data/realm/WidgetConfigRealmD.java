/*
 * Realm record that keeps one widget's configuration: a string primary key, an int app widget id,
 * and an optional theme. The public getters reach the fields through a(), b() and c(), and the
 * public setters go through the overridable store methods, so each field has a single read path
 * and a single write path. The companion publishes the stored name of the widget id field for
 * callers that use it by name.
 */
package com.talvitia.collection.widget.yearprogress.data.realm;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.talvitia.core.realm.model.widget.RealmWidgetTheme;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

public class WidgetConfigRealmD implements RealmModel {
    public static final Companion Companion = new Companion(null);
    private static final String ID;
    private static final String WIDGET_ID;
    /**
     * Primary key. The constructor gives it an empty-string start value, so it is never null
     * before setWidgetKey runs.
     */
    @PrimaryKey
    private String id;
    private int widgetId;
    private RealmWidgetTheme settings;

    static {
        ID = "id";
        WIDGET_ID = "widgetId";
    }

    public WidgetConfigRealmD() {
        // Context injection for proxy instances happens before the default key is stored, so
        // storeWidgetKey runs with the context in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        storeWidgetKey("");
    }

    /**
     * Returns the widgetId field's name. Lookups by name depend on this matching the declared
     * field.
     */
    public static final String widgetIdField() {
        return WIDGET_ID;
    }

    public String a() {
        return id;
    }

    public RealmWidgetTheme b() {
        return settings;
    }

    public int c() {
        return widgetId;
    }

    /**
     * Getters read via a(), b() and c(), so overriding those accessors changes every value the
     * getters hand out.
     */
    public final String getWidgetKey() {
        return a();
    }

    public final RealmWidgetTheme getSettings() {
        return b();
    }

    public final int getAppWidgetId() {
        return c();
    }

    public void storeWidgetKey(String id) {
        this.id = id;
    }

    public void storeSettings(RealmWidgetTheme settings) {
        this.settings = settings;
    }

    public void storeAppWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    /**
     * The key setter alone throws on null, before storing anything. setSettings lets null through,
     * and the mapper maps that to the default theme.
     */
    public final void setWidgetKey(String widgetKey) {
        Intrinsics.checkNotNullParameter(widgetKey, "<set-?>");
        storeWidgetKey(widgetKey);
    }

    public final void setSettings(RealmWidgetTheme settings) {
        storeSettings(settings);
    }

    public final void setAppWidgetId(int appWidgetId) {
        storeAppWidgetId(appWidgetId);
    }

    /**
     * Has no state; its getter simply forwards to widgetIdField().
     */
    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final String getWidgetIdField() {
            return WidgetConfigRealmD.widgetIdField();
        }
    }
}
