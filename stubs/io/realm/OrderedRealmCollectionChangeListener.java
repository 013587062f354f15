/*
 * Stand-in for io.realm.OrderedRealmCollectionChangeListener (io.realm:realm-android-library):
 * see Realm.
 */
package io.realm;

public interface OrderedRealmCollectionChangeListener<T> {
    void onChange(T t, OrderedCollectionChangeSet changeSet);
}
