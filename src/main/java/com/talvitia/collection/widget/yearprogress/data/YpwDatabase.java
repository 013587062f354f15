/*
 * Sets up Realm for the year-progress widgets. buildConfiguration assembles the migration list,
 * schema version and modules, and initialize installs that configuration as the default after
 * Realm.init. The Companion forwards to the single instance.
 */
package com.talvitia.collection.widget.yearprogress.data;

import android.content.Context;

import com.talvitia.collection.widget.yearprogress.data.migration.InitialMigration;
import com.talvitia.collection.widget.yearprogress.data.migration.WidgetSchemaMigration;
import com.talvitia.core.realm.CoreRealmModule;
import com.talvitia.core.realm.RealmMigrations;
import com.talvitia.core.realm.VersionedMigration;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.util.Arrays;
import java.util.List;

public final class YpwDatabase {

    public static final YpwDatabase instance = new YpwDatabase();

    /**
     * The application's entry: YpwDatabase.Companion.initialize(context).
     */
    public static final Companion Companion = new Companion();

    private YpwDatabase() {
    }

    /**
     * schemaVersion equals the migration count, so the two migrations give version 2, matching the
     * last migration's own version; a new migration must be appended with the next number to keep
     * them in step.
     */
    public RealmConfiguration buildConfiguration() {
        List<VersionedMigration> migrations = Arrays.asList(new InitialMigration(),
            new WidgetSchemaMigration());
        return new RealmConfiguration.Builder()
            .schemaVersion(migrations.size())
            .migration(new RealmMigrations(migrations))
            .modules(new CoreRealmModule(),
                new YpwRealmModule())
            .build();
    }

    public void initialize(Context context) {
        // Realm.init must run before a configuration is set or any instance is opened.
        Realm.init(context);
        Realm.setDefaultConfiguration(buildConfiguration());
    }

    public static final class Companion {
        private Companion() {
        }

        public void initialize(Context context) {
            instance.initialize(context);
        }
    }
}
