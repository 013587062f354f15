/*
 * Stand-in for io.realm.kotlin.RealmModelExtensions (io.realm:realm-android-kotlin-extensions):
 * see io.realm.Realm. Only the extension this app calls.
 */
package io.realm.kotlin

import io.realm.RealmModel
import io.realm.RealmObject

fun RealmModel.deleteFromRealm() {
    RealmObject.deleteFromRealm(this)
}
