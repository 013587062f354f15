/*
 * Routes navigation destinations for one controller while that controller is resumed. Its
 * DestinationRouter tag is the controller's name, which matches the tag that RouterExtensions
 * gives destinations built from a controller with that name. Push, Replace and Back are mapped
 * onto ControllerNavigator calls, and the destination is then cleared from the bus.
 */
package com.talvitia.core.controller.navigation;

import androidx.lifecycle.Lifecycle;

import com.bluelinelabs.conductor.archlifecycle.LifecycleController;
import com.talvitia.core.controller.ExtensionsKt;
import com.talvitia.core.utils.AppUtilsKt;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ControllerRouter extends DestinationRouter {
    private final LifecycleController controller;

    public ControllerRouter(LifecycleController controller) {
        super(ExtensionsKt.getControllerName(controller));
        Intrinsics.checkNotNullParameter(controller, "controller");
        this.controller = controller;
    }

    public void navigate(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        // Before the controller is resumed it returns without clearing, which leaves the
        // destination pending on the bus.
        if (!controller.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }

        if (destination instanceof Destination.Push) {
            LifecycleController current = controller;
            Destination.Push push = (Destination.Push) destination;
            // Mask 4 forces the fade handler, and push.isAnimated() becomes performPush's ignoring
            // flag.
            ControllerNavigator.pushController(current, push.getController(), push.isAnimated(), false, 4, null);
        } else if (destination instanceof Destination.Replace) {
            // Mask 6 gives the default fade handler for both push and pop.
            ControllerNavigator.replaceController(controller, ((Destination.Replace) destination).getController(), null, null, 6, null);
        } else if (!(destination instanceof Destination.Pop)) {
            // Pop destinations are left to the activity router
            if (!(destination instanceof Destination.Back)) {
                throw new NoWhenBranchMatchedException();
            }
            LifecycleController current = controller;
            Destination.Back back = (Destination.Back) destination;
            // The destination's animated flag is passed as popTo's inclusive argument.
            ControllerNavigator.popTo(current, back.getName(), back.isAnimated());
        }
        AppUtilsKt.getExhaustive(Unit.INSTANCE);

        DestinationBus.instance.clearDestination(destination);
    }
}
