/*
 * Persists a selected widget theme to Realm. When onThemeSelected is called, the store wraps the
 * theme in a ThemeTransaction and passes it, with the store itself, to executeTransaction. Because
 * the store is also a RealmHolder that forwards getRealmObject to the injected holder, the write
 * runs on that holder's Realm.
 */
package com.talvitia.core.realm.theme;

import com.talvitia.core.realm.RealmExtensionsKt;
import com.talvitia.core.realm.RealmHolder;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.customtheme.stroke.ThemeListener;

import io.realm.Realm;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeRealmStore implements ThemeListener, RealmHolder {
    /**
     * Source of every Realm instance the store uses; the store never opens a Realm itself.
     */
    private final RealmHolder database;

    public ThemeRealmStore(RealmHolder database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }

    @Override
    public void onThemeSelected(Theme theme) {
        Intrinsics.checkNotNullParameter(theme, "theme");
        // Passing this rather than database works because getRealmObject below forwards to
        // database; the theme is mapped and written inside ThemeTransaction.applyTo.
        RealmExtensionsKt.executeTransaction(this, new ThemeTransaction(theme));
    }

    @Override
    public Realm getRealmObject() {
        return database.getRealmObject();
    }
}
