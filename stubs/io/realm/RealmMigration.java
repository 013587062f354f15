/*
 * Stand-in for io.realm.RealmMigration (io.realm:realm-android-library): see Realm.
 */
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
