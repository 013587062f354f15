package com.talvitia.core;

public final class TutorialStoreFactory implements d.b.c_2<com.talvitia.core.TutorialStore> {
    private final e.a.a<android.app.Application> provider;

    public TutorialStoreFactory(e.a.a<android.app.Application> provider) {
        super();
        this.provider = provider;
    }

    public static com.talvitia.core.TutorialStoreFactory create(e.a.a<android.app.Application> provider) {
        return new TutorialStoreFactory(provider);
    }

    public static com.talvitia.core.TutorialStore newInstance(android.app.Application context) {
        return new TutorialStore(context);
    }

    /**
     * Builds a new TutorialStore on every call, using the Application from provider; nothing is
     * cached here.
     */
    @Override
    public com.talvitia.core.TutorialStore get() {
        return TutorialStoreFactory.newInstance(this.provider.get());
    }
}
