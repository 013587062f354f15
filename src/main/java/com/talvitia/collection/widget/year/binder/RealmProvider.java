/*
 * Adapts AppModule.providers.realm() to the Factory interface. The root component wraps this
 * single instance in DoubleCheck, so the realm is fetched once even though get() asks the module
 * again on every call.
 */
package com.talvitia.collection.widget.year.binder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.talvitia.core.realm.RealmHolder;

public final class RealmProvider implements Factory<RealmHolder> {
    @Override
    public RealmHolder get() {
        return provideRealm();
    }

    public static RealmProvider create() {
        return InstanceHolder.INSTANCE;
    }

    public static RealmHolder provideRealm() {
        // Throws NullPointerException if the module returns null.
        return Preconditions.checkNotNullFromProvides(AppModule.providers.realm());
    }

    private static final class InstanceHolder {
        private static final RealmProvider INSTANCE = new RealmProvider();
    }
}
