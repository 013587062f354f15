/*
 * Stand-in for io.realm.DynamicRealm (io.realm:realm-android-library): see Realm. What a
 * migration is given: the schema of the store being migrated.
 */
package io.realm;

public class DynamicRealm {

    private final RealmStore store;

    DynamicRealm(RealmStore store) {
        this.store = store;
    }

    public RealmSchema getSchema() {
        return store.schema;
    }
}
