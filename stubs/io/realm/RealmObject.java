/*
 * Stand-in for io.realm.RealmObject (io.realm:realm-android-library): see Realm. Only the static
 * delete the Kotlin extension RealmModel.deleteFromRealm() calls.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    /** Deletes a stored object; must run inside a write transaction. */
    public static <E extends RealmModel> void deleteFromRealm(E object) {
        RealmStore store = object == null ? null : RealmStore.owning(object);
        if (store == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        store.delete(object);
    }
}
