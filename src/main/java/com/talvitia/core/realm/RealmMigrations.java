package com.talvitia.core.realm;

import kotlin.jvm.internal.Intrinsics;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Runs one VersionedMigration per schema version, stepping from the old version up to the new one.
 */
public final class RealmMigrations implements RealmMigration {

  private final List<VersionedMigration> migrations;

  public RealmMigrations(List<? extends VersionedMigration> migrations) {
    Intrinsics.checkNotNullParameter(migrations, "migrations");
    this.migrations = (List<VersionedMigration>) migrations;
  }

  @Override
  public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
    Intrinsics.checkNotNullParameter(realm, "realm");

    // Nothing to migrate
    if (oldVersion == newVersion) {
      return;
    }

    // This is just a safety check. If not met, means that there are some missing migration implementation
    if (migrations.size() != newVersion) {
      throw new IllegalStateException("Missing all realm migrations");
    }

    // Apply the migration of each version in turn; every version must have one
    long versionToUpgrade = oldVersion;
    while (versionToUpgrade < newVersion) {
      versionToUpgrade++;
      boolean isMigrated = false;
      // The first entry with this version wins, whatever the list order; a duplicate can leave
      // some version unmatched, which throws below.
      for (VersionedMigration migration : migrations) {
        if (migration.getVersion() == versionToUpgrade) {
          migration.migrate(realm);
          isMigrated = true;
          break;
        }
      }
      if (!isMigrated) {
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
      }
    }
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RealmMigrations)) return false;

    RealmMigrations realmMigrations = (RealmMigrations) other;

    if (!Intrinsics.areEqual(this.migrations, realmMigrations.migrations)) return false;

    return true;
  }

  @Override
  public int hashCode() {
    return this.migrations.hashCode();
  }

  @Override
  public String toString() {
    return "RealmMigrations(migrations=" + this.migrations + ')';
  }
}
