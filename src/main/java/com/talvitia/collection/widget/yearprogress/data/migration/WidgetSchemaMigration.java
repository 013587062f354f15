/*
 * Version 2 migration that adds four widget classes. Each has a required string primary key id, a
 * required int widgetId and a theme link to the existing RealmWidgetTheme class.
 */
package com.talvitia.collection.widget.yearprogress.data.migration;

import com.talvitia.core.realm.VersionedMigration;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmSchema;

import java.util.Objects;

public final class WidgetSchemaMigration extends VersionedMigration {

    public WidgetSchemaMigration() {
        // Version 2 is the second entry in YpwDatabase's list, which matches the schema version of
        // 2 derived from that list's size.
        super(2);

    }

    @Override
    public void migrate(DynamicRealm realm) {
        // Each theme link needs RealmWidgetTheme already in the schema; if it is absent,
        // requireNonNull throws a NullPointerException and the migration fails.
        RealmSchema schema = realm.getSchema();

        //minimal widget
        schema.create("RealmYearMinWidget")
            .addField("id",
                String.class,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED)
            .addField("widgetId",
                int.class,
                FieldAttribute.REQUIRED)
            .addRealmObjectField("theme",
                Objects.requireNonNull(schema.get("RealmWidgetTheme")));

        // Same field layout as RealmYearMinWidget, repeated for RealmProgressWidget.
        schema.create("RealmProgressWidget")
            .addField("id",
                String.class,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED)
            .addField("widgetId",
                int.class,
                FieldAttribute.REQUIRED)
            .addRealmObjectField("theme",
                Objects.requireNonNull(schema.get("RealmWidgetTheme")));

        // RealmPlainWidget again uses the identical three fields.
        schema.create("RealmPlainWidget")
            .addField("id",
                String.class,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED)
            .addField("widgetId",
                int.class,
                FieldAttribute.REQUIRED)
            .addRealmObjectField("theme",
                Objects.requireNonNull(schema.get("RealmWidgetTheme")));

        //percentage widget
        schema.create("RealmPercentWidget")
            .addField("id",
                String.class,
                FieldAttribute.PRIMARY_KEY,
                FieldAttribute.REQUIRED)
            .addField("widgetId",
                int.class,
                FieldAttribute.REQUIRED)
            .addRealmObjectField("theme",
                Objects.requireNonNull(schema.get("RealmWidgetTheme")));
    }

    /**
     * Equality is by type and version, and hashCode returns the version, so equal objects hash
     * alike.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof WidgetSchemaMigration && ((WidgetSchemaMigration) other).getVersion()
            == this.getVersion();
    }

    @Override
    public int hashCode() {
        return this.getVersion();
    }
}
