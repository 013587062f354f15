/*
 * Collects static navigation helpers over a Conductor Router for pushing, replacing and popping
 * controllers and for trimming the backstack to a tag. The overloads that end in an int and an
 * Object fill defaulted arguments from the bit mask and then call the full form. Pushes go through
 * performPush and replacements through replaceTopController, and each can skip or divert the
 * change depending on what is on top of the backstack. Several changes use the default fade
 * handler built from the controller's activity.
 */
package com.talvitia.core.controller.navigation;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.ControllerChangeHandler;
import com.bluelinelabs.conductor.Router;
import com.bluelinelabs.conductor.RouterTransaction;
import com.talvitia.core.controller.BaseController;
import com.talvitia.core.controller.ExtensionsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ControllerNavigator {

    /**
     * Bit 1 of the mask forces animated to true: a mask of 1 turns a false argument into an
     * animated pop, while 0 keeps the caller's value.
     */
    public static void popController$default(@NonNull BaseController controller, boolean animated, int i, Object obj) {
        if((i & 1) != 0) {
            animated = true;
        }
        popController(controller, animated);
    }

    /**
     * The same as popController$default.
     */
    public static void navigateBack(@NonNull BaseController controller, boolean animated, int i, Object obj) {
        popController$default(controller, animated, i, obj);
    }

    /**
     * Returns early unless isTopController reports this controller. The keyboard is hidden at
     * once, and the pop runs only after the delay, using the flag captured in animatedFinal.
     */
    public static void popControllerDelayed(@NonNull BaseController<?, ?> controller, long delay, boolean animated) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        if(!ExtensionsKt.isTopController(controller, controller.getRouter())) {
            return;
        }

        View view = controller.getView();
        if(view != null) {
            ViewBindings.hideKeyboard(view);
        }

        final boolean animatedFinal = animated;

        controller.postDelayed(delay, new Function0<Unit>() {

            // An animated pop goes through the activity's back press, while a plain one asks the
            // router to pop its current controller. Either does nothing if the controller has no
            // activity or router by the time the delay ends.
            private void pop() {
                if(animatedFinal) {
                    Activity activity = controller.getActivity();
                    if(activity != null) {
                        activity.onBackPressed();
                    }
                } else {
                    Router router = controller.getRouter();
                    if(router != null) {
                        router.popCurrentController();
                    }
                }
            }

            @Override
            public Unit invoke() {
                pop();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Bit 1 sets the delay to 200 and bit 2 forces animation, so a mask of 3 becomes
     * popControllerDelayed(controller, 200, true).
     */
    public static void popControllerDelayed$default(BaseController controller, long delay, boolean animated, int i, Object obj) {
        if((i & 1) != 0) {
            delay = 200;
        }
        if((i & 2) != 0) {
            animated = true;
        }
        popControllerDelayed(controller, delay, animated);
    }


    /**
     * The animated argument is forwarded as performPush's ignoring flag, and animateList picks
     * either the default fade handler for both push and pop or no handler. With animated false,
     * pushing a controller that is already on top does nothing.
     */
    public static void pushController(@NonNull Controller controller, @NonNull Controller to, boolean animated, boolean animateList) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        performPush(controller, controller.getRouter(), to, animateList ? ExtensionsKt.createFadeHandler$default(ExtensionsKt.requireActivity(controller), 0L, 1, null) : null, animated);
    }

    /**
     * Bit 2 clears animated and bit 4 forces animateList. ControllerRouter passes 4, so its pushes
     * always get the fade handler while keeping the destination's animated flag.
     */
    public static void pushController(Controller controller, Controller to, boolean animated, boolean animateList, int i, Object obj) {
        if ((i & 2) != 0) {
            animated = false;
        }
        if ((i & 4) != 0) {
            animateList = true;
        }
        pushController(controller, to, animated, animateList);
    }

    /**
     * Bits 2 and 4 replace the push and pop handlers with the default fade handler, so a mask of
     * 6, as ControllerRouter uses, lets callers pass null for both.
     */
    public static void replaceController(@NonNull Controller controller, @NonNull Controller controller2, @Nullable ControllerChangeHandler pushHandler, @Nullable ControllerChangeHandler popHandler, int i, Object obj) {
        if ((i & 2) != 0) {
            pushHandler = ExtensionsKt.createFadeHandler$default(ExtensionsKt.requireActivity(controller), 0L, 1, null);
        }
        if ((i & 4) != 0) {
            popHandler = ExtensionsKt.createFadeHandler$default(ExtensionsKt.requireActivity(controller), 0L, 1, null);
        }
        replaceController(controller, controller2, pushHandler, popHandler);
    }

    // Keeps the backstack up to the transaction tagged with tag; inclusive drops that transaction too
    public static void popTo(@NonNull Controller controller, String tag, boolean inclusive) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(tag, "tag");
        // Copies transactions in backstack order until the tagged one. If no transaction has the
        // tag, every entry is copied and the router gets the same entries back.
        List<RouterTransaction> backstack = new ArrayList<>();
        Iterator<RouterTransaction> iterator = controller.getRouter().getBackstack().iterator();
        while(true) {
            if(!iterator.hasNext()) {
                break;
            } else {
                RouterTransaction transaction = iterator.next();
                if(!Intrinsics.areEqual(transaction.tag(), tag)) {
                    Intrinsics.checkNotNullExpressionValue(transaction, "transaction");
                    backstack.add(transaction);
                } else {
                    if(!inclusive) {
                        Intrinsics.checkNotNullExpressionValue(transaction, "transaction");
                        backstack.add(transaction);
                    }
                    // Stops at the first match, so every transaction after it is dropped,
                    // including later ones with the same tag.
                    break;
                }
            }
        }
        // Example: with backstack [A, B, C], popTo(B, true) keeps [A], while popTo(A, true) would
        // keep nothing and throws here instead of emptying the router.
        if(backstack.isEmpty()) {
            throw new IllegalStateException("Pop to " + tag + " clears backstack completely");
        }
        controller.getRouter().setBackstack(backstack, ExtensionsKt.createFadeHandler$default(ExtensionsKt.requireActivity(controller), 0L, 1, null));
    }

    /**
     * Returns early unless isTopController reports this controller, so only the top one pops. The
     * keyboard is hidden before the pop.
     */
    public static void popController(@NonNull BaseController<?, ?> controller, boolean animated) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        if(!ExtensionsKt.isTopController(controller, controller.getRouter())) {
            return;
        }

        View view = controller.getView();
        if(view != null) {
            ViewBindings.hideKeyboard(view);
        }

        if(animated) {
            Activity activity = controller.getActivity();
            if(activity != null) {
                activity.onBackPressed();
            }
        } else {
            Router router = controller.getRouter();
            if(router != null) {
                router.popCurrentController();
            }
        }
    }

    public static void performPush(@NonNull Controller controller,
                                   @Nullable Router router,
                                   @NonNull Controller to,
                                   @Nullable ControllerChangeHandler handler,
                                   boolean ignoring) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(to, "to");
        // With ignoring false, a push of the controller that is already on top is skipped, so it
        // is not stacked twice.
        if(!ignoring && ExtensionsKt.isTopController(to, router)) {
            return;
        }

        // One handler serves both the push and the later pop of this transaction.
        RouterTransaction transaction = ExtensionsKt.getRouterTransaction(to)
                .pushChangeHandler(handler)
                .popChangeHandler(handler);

        // Without a router the transaction is built but never pushed.
        if(router != null) {
            router.pushController(transaction);
        }
    }

    public static void replaceController(@NonNull Controller controller, @NonNull Controller newController, @NonNull ControllerChangeHandler pushHandler, @NonNull ControllerChangeHandler popHandler) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(newController, "controller");
        Intrinsics.checkNotNullParameter(pushHandler, "pushHandler");
        Intrinsics.checkNotNullParameter(popHandler, "popHandler");
        replaceTopController(controller, controller.getRouter(), newController, pushHandler, popHandler);
    }

    public static void replaceTopController(@NonNull Controller controller,
                                            @Nullable Router router,
                                            @NonNull Controller controllerToReplace,
                                            @NonNull ControllerChangeHandler handlerPush,
                                            @NonNull ControllerChangeHandler handlerPop) {
        Intrinsics.checkNotNullParameter(controller, "<this>");
        Intrinsics.checkNotNullParameter(controllerToReplace, "controller");
        Intrinsics.checkNotNullParameter(handlerPush, "pushHandler");
        Intrinsics.checkNotNullParameter(handlerPop, "popHandler");

        RouterTransaction transaction = ExtensionsKt.getRouterTransaction(controllerToReplace);

        List<RouterTransaction> backstack = router != null
                ? router.getBackstack()
                : null;

        // A missing router is treated as an empty backstack, so the lookup below has a list to
        // read.
        if(backstack == null) {
            backstack = CollectionsKt.emptyList();
        }

        // Replacing with the controller just below the top is the same as going back
        RouterTransaction previous = CollectionsKt.getOrNull(backstack, backstack.size() - 2);
        // With fewer than two entries previous is null, so the match holds only if the new
        // transaction's tag is also null. Example: with backstack [A, B], replacing with a
        // controller tagged A triggers a back press instead of stacking a second A.
        if(Intrinsics.areEqual(previous != null ? previous.tag() : null, transaction.tag())) {
            Activity activity = controller.getActivity();
            if(activity != null) {
                activity.onBackPressed();
            }
            return;
        }

        // Handlers are attached only when a router exists; with no router nothing is replaced.
        if(router != null) {
            transaction.pushChangeHandler(handlerPush);
            transaction.popChangeHandler(handlerPop);
            router.replaceTopController(transaction);
        }
    }
}
