/*
 * Handles navigation at the activity level. As a DestinationRouter with a null tag, it sees only
 * destinations whose tag is null. Of those, it acts only on Pop, making the carried controller the
 * activity's root with the carried animated flag, and then clears the destination from the bus.
 */
package com.talvitia.core.controller.navigation;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.talvitia.core.activity.ControllerActivity;
import com.talvitia.core.utils.AppUtilsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityRouter extends DestinationRouter {
    private final ControllerActivity activity;

    public ActivityRouter(@NonNull ControllerActivity activity) {
        super(null);
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
    }

    public void navigate(@NonNull Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Before the activity is resumed it returns without clearing, so the destination stays
        // pending on the bus.
        if (!this.activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (destination instanceof Destination.Pop) {
            ControllerActivity target = this.activity;
            Destination.Pop pop = (Destination.Pop)destination;
            target.setRootController(pop.getController(), pop.isAnimated());
        }
        AppUtilsKt.getExhaustive(Unit.INSTANCE);

        DestinationBus.instance.clearDestination(destination);
    }
}
