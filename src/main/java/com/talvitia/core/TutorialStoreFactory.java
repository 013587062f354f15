/*
 * Supplies TutorialStore instances for dependency injection through a Dagger Factory that reads
 * the Application from its provider.
 */
package com.talvitia.core;


import dagger.internal.Factory;
import javax.inject.Provider;
public final class TutorialStoreFactory implements Factory<com.talvitia.core.TutorialStore> {
    private final Provider<android.app.Application> provider;

    public TutorialStoreFactory(Provider<android.app.Application> provider) {
        super();
        this.provider = provider;
    }

    public static com.talvitia.core.TutorialStoreFactory create(Provider<android.app.Application> provider) {
        return new TutorialStoreFactory(provider);
    }

    public static com.talvitia.core.TutorialStore newInstance(android.app.Application context) {
        return new TutorialStore(context);
    }

    @Override
    public com.talvitia.core.TutorialStore get() {
        // Builds a new TutorialStore on every call; this class keeps no instance.
        return TutorialStoreFactory.newInstance(this.provider.get());
    }
}
