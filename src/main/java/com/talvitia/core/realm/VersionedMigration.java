/*
 * Base for one Realm migration step, built with a fixed version number and run against a
 * DynamicRealm.
 */
package com.talvitia.core.realm;

import io.realm.DynamicRealm;

public abstract class VersionedMigration {
  private final int version;

  public VersionedMigration(int version) {
    this.version = version;
  }

  public final int getVersion() {
    return version;
  }

  public abstract void migrate(DynamicRealm realm);
}
