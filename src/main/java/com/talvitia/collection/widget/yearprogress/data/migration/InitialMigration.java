/*
 * First migration step, version 1, which leaves the schema unchanged.
 */
package com.talvitia.collection.widget.yearprogress.data.migration;

import com.talvitia.core.realm.VersionedMigration;

import io.realm.DynamicRealm;

public final class InitialMigration extends VersionedMigration {

    public InitialMigration() {
        super(1);

    }

    @Override
    public void migrate(DynamicRealm realm) {
        // Version 1 is the starting schema, nothing to change
    }

    /**
     * Two migrations are equal when both are InitialMigration with the same version; hashCode
     * returns that version, so equal objects hash alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof InitialMigration && ((InitialMigration) other).getVersion()
            == this.getVersion();
    }

    @Override
    public int hashCode() {
        return this.getVersion();
    }
}
