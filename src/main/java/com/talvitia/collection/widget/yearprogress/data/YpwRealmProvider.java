/*
 * Supplies Realm instances for the shared RealmHolder interface through a single provider object.
 */
package com.talvitia.collection.widget.yearprogress.data;

import com.talvitia.core.realm.RealmHolder;

import io.realm.Realm;

public final class YpwRealmProvider implements RealmHolder {

    public static final YpwRealmProvider instance = new YpwRealmProvider();

    private YpwRealmProvider() {
    }

    @Override
    public Realm getRealmObject() {
        // Opens Realm with a freshly built configuration on each call rather than reading the
        // default.
        Realm instance = Realm.getInstance(YpwDatabase.instance.buildConfiguration());
        return instance;
    }
}
