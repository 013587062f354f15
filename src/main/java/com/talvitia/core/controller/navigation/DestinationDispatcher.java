/*
 * Provides a single entry point for requesting navigation: dispatch hands the destination to
 * DestinationBus, where the router whose tag matches picks it up.
 */
package com.talvitia.core.controller.navigation;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationDispatcher {

    public static final DestinationDispatcher instance = new DestinationDispatcher();

    private DestinationDispatcher() {}

    public void dispatch(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        DestinationBus.instance.postDestination(destination);
    }
}
