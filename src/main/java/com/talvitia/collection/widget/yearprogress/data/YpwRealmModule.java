/*
 * Realm module that includes every model class of this library.
 */
package com.talvitia.collection.widget.yearprogress.data;

import io.realm.annotations.RealmModule;

@RealmModule(
    library = true,
    allClasses = true)
public final class YpwRealmModule {
}
