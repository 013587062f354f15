package com.talvitia.core.realm;

import io.realm.b0;

/**
 * Lets callers reach an object's b0 without knowing its concrete type.
 */
public interface RealmHolder {
  b0 getRealmObject();
}
