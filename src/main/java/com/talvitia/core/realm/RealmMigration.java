package com.talvitia.core.realm;

import io.realm.h_2;

/**
 * One step that brings the schema from version - 1 to version.
 */
public abstract class RealmMigration {
  private final int version;

  public RealmMigration(int version) {
    this.version = version;
  }

  public final int getVersion() {
    return version;
  }

  public abstract void migrate(h_2 realm);
}
