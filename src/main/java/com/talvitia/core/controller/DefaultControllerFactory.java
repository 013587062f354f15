/*
 * Maps an arguments object to a controller by its runtime type. FeedbackArgs and
 * WidgetThemeCreationArgs are built here, with the argument wrapped by
 * ParcelableArgs.wrapParcelable. Any other type goes to the external factory. If that factory is
 * unset or returns null, UnsupportedArgumentsException is thrown.
 */
package com.talvitia.core.controller;

import com.bluelinelabs.conductor.Controller;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvitia.core.customtheme.stroke.WidgetThemeController;
import com.talvitia.core.customtheme.stroke.WidgetThemeCreationArgs;
import com.talvitia.core.uikit.components.feedback.FeedbackArgs;
import com.talvitia.core.uikit.components.feedback.FeedbackFragment;
import com.talvitia.core.utils.ParcelableArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultControllerFactory implements ControllerFactory {

    public static final DefaultControllerFactory instance = new DefaultControllerFactory();

    /**
     * Static, so one value is shared by every caller even though it is set through the singleton
     * instance.
     */
    private static ControllerFactory externalFactory;

    private DefaultControllerFactory() {}

    @NonNull
    @Override
    public <A extends Parcelable> Controller createController(@NonNull A args) {
        Intrinsics.checkNotNullParameter(args, "args");
        Controller controller;
        // Built-in types are checked first, so the external factory never receives FeedbackArgs or
        // WidgetThemeCreationArgs.
        if (args instanceof FeedbackArgs) {
            controller = new FeedbackFragment(ParcelableArgs.wrapParcelable(args));
        } else if (args instanceof WidgetThemeCreationArgs) {
            controller = new WidgetThemeController(ParcelableArgs.wrapParcelable(args));
        } else {
            ControllerFactory factory = externalFactory;
            if (factory == null) {
                controller = null;
            } else {
                controller = factory.createController(args);
            }

            if (controller == null) {
                // The message is "For arguments: " followed by the argument's toString(). This
                // covers both a missing external factory and a null result from it.
                throw new UnsupportedArgumentsException(Intrinsics.stringPlus("For arguments: ", args));
            }
        }

        return controller;
    }

    /**
     * Passing null removes the delegate, and a later call replaces the earlier factory.
     */
    public final void setExternalFactory(@Nullable ControllerFactory factory) {
        externalFactory = factory;
    }
}
