/*
 * Groups all of this library's Realm model classes into one library module.
 */
package com.talvitia.core.realm;

import io.realm.annotations.RealmModule;

@RealmModule(allClasses = true, library = true)
public final class CoreRealmModule {
}
