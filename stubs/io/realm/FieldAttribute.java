/*
 * Stand-in for io.realm.FieldAttribute (io.realm:realm-android-library): see Realm.
 */
package io.realm;

public enum FieldAttribute {
    PRIMARY_KEY,
    REQUIRED
}
