/*
 * Supplies HomeActor instances: create returns one shared factory, while get and newInstance build
 * a fresh actor on each call.
 */
package com.talvitia.collection.widget.year.home;

import dagger.internal.Factory;

public final class HomeActorFactory implements Factory<HomeActor> {
    /**
     * The nested holder delays building the shared factory until create is first called.
     */
    private static final class Holder {
        private static final HomeActorFactory INSTANCE = new HomeActorFactory();
    }

    public static HomeActorFactory create() {
        return Holder.INSTANCE;
    }

    public static HomeActor newInstance() {
        return new HomeActor();
    }

    @Override
    public HomeActor get() {
        return newInstance();
    }
}
