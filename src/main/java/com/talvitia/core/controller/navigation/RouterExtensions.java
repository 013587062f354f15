/*
 * Builds Destination objects for the controller that requests navigation, tagging each with that
 * controller's name so that the ControllerRouter built for a controller with the same name handles
 * it. The WithArgs forms first create the target controller from a Parcelable arguments object.
 * The overloads that end in an int and an Object apply defaults from the mask.
 */
package com.talvitia.core.controller.navigation;

import android.os.Parcelable;

import com.bluelinelabs.conductor.Controller;
import com.talvitia.core.controller.ControllerFactoryKt;
import com.talvitia.core.controller.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RouterExtensions {
    public static <A extends Parcelable> Destination.Replace replaceWithArgs(Controller controller, A args) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(args, "args");
        return replaceWith(controller, ControllerFactoryKt.createController(args));
    }

    public static Destination.Replace replaceWith(Controller controller, Controller on) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(on, "on");

        return new Destination.Replace(on, ExtensionsKt.getControllerName(controller));
    }

    public static <A extends Parcelable> Destination.Push pushWithArgs(Controller controller, A args, boolean animated, boolean controllerWithResult) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(args, "args");
        return pushWith(controller, ControllerFactoryKt.createController(args), animated, controllerWithResult);
    }

    public static Destination.Push pushWith(Controller controller, Controller to, boolean animated, boolean controllerWithResult) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");

        // When a result is wanted, the new controller gets the current one as its target
        // controller, so it can hand a result back.
        if(controllerWithResult) {
            to.setTargetController(controller);
        }

        Unit unit = Unit.INSTANCE;
        String handlerTag = ExtensionsKt.getControllerName(controller);
        return new Destination.Push(to, animated, handlerTag);
    }

    /**
     * Bit 2 clears animated and bit 4 clears controllerWithResult, so a mask of 6 gives an
     * unanimated push with no target controller.
     */
    public static Destination.Push pushWith(Controller controller, Controller to, boolean animated, boolean controllerWithResult, int i, Object obj) {
        if((i & 2) != 0) {
            animated = false;
        }
        if((i & 4) != 0) {
            controllerWithResult = false;
        }
        return pushWith(controller, to, animated, controllerWithResult);
    }

    /**
     * Uses the same masks as pushWith: for example, mask 4 keeps the caller's animated flag but
     * never sets a target controller.
     */
    public static Destination.Push pushWithArgs(Controller controller, Parcelable args, boolean animated, boolean controllerWithResult, int i, Object obj) {
        if((i & 2) != 0) {
            animated = false;
        }
        if((i & 4) != 0) {
            controllerWithResult = false;
        }
        return pushWithArgs(controller, args, animated, controllerWithResult);
    }
}
