/*
 * Stand-in for io.realm.internal.RealmObjectProxy (io.realm:realm-android-library): see
 * io.realm.Realm. The stand-in makes no proxy classes, so no object implements it.
 */
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
