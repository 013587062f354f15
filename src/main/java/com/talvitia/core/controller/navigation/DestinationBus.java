/*
 * Holds the single pending destination shared by every router. postDestination posts it to a
 * MutableLiveData, routers read it through the mediator copy returned by getDestinations, and
 * clearDestination resets it once it has been handled.
 */
package com.talvitia.core.controller.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.talvitia.core.utils.LiveDataUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DestinationBus {
    public static final DestinationBus instance = new DestinationBus();

    private static final MutableLiveData<Destination> pendingDestination = new MutableLiveData<>();

    private static final LiveData<Destination> destinations = LiveDataUtils.copyToMediator(pendingDestination);

    private DestinationBus() {}

    public final void clearDestination(@NonNull Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        MutableLiveData<Destination> pending = pendingDestination;
        // Clears only if this same destination is still pending, so a newer one posted meanwhile
        // survives. Destination and its subclasses do not override equals, so this compares
        // references.
        if (!Intrinsics.areEqual(pending.getValue(), destination)) {
            return;
        }
        pending.setValue(null);
    }

    @NonNull
    public final LiveData<Destination> getDestinations() {
        return destinations;
    }

    public final void postDestination(@NonNull Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // postValue hands the value to the main thread later, so getValue may not reflect it right
        // away.
        pendingDestination.postValue(destination);
    }
}
