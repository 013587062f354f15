/*
 * Gives each router its own filtered view of the shared DestinationBus stream. The constructor
 * wires a MediatorLiveData to the bus. DestinationObserver forwards a destination only when its
 * tag equals this router's tag, so observers of getDestinations see only destinations meant for
 * this router.
 */
package com.talvitia.core.controller.navigation;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public abstract class DestinationRouter {

    private final String tag;
    private final LiveData<Destination> destinations;

    public static final class DestinationObserver implements Observer {
        final MediatorLiveData mediator;
        final DestinationRouter router;

        public DestinationObserver(MediatorLiveData mediator, DestinationRouter router) {
            this.mediator = mediator;
            this.router = router;
        }

        @Override
        public final void onChanged(@Nullable Object it) {
            // Intrinsics.areEqual treats two nulls as equal, which lets a null-tagged router
            // receive Pop and Back destinations.
            if (!Intrinsics.areEqual(((Destination) it).getTag(), DestinationRouter.getTag(router))) {
                return;
            }

            mediator.setValue(it);
        }

    }

    public DestinationRouter(@Nullable String tag) {
        this.tag = tag;
        LiveData<Destination> data = DestinationBus.instance.getDestinations();
        MediatorLiveData<Destination> mediator = new MediatorLiveData<Destination>();
        mediator.addSource(data, new DestinationObserver(mediator, this));
        destinations = mediator;
    }

    /**
     * Static accessor that DestinationObserver uses to read the router's private tag.
     */
    public static final String getTag(DestinationRouter router) {
        return router.tag;
    }

    public final LiveData<Destination> getDestinations() {
        return this.destinations;
    }
}
