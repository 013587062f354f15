/*
 * Stand-in for io.realm.RealmModel (io.realm:realm-android-library): see Realm. Marks a model
 * class; its instance fields are the stored columns.
 */
package io.realm;

public interface RealmModel {
}
