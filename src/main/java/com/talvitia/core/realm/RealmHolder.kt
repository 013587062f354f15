package com.talvitia.core.realm

import io.realm.Realm

/**
 * Lets callers reach an object's Realm without knowing its concrete type.
 */
interface RealmHolder {
  val realmObject: Realm
}
