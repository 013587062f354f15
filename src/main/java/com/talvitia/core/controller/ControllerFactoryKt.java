/*
 * Top-level form of createController. It always delegates to the DefaultControllerFactory
 * singleton, so an external factory set there also applies here.
 */
package com.talvitia.core.controller;

import com.bluelinelabs.conductor.Controller;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

public final class ControllerFactoryKt {

    @NonNull
    public static final <A extends Parcelable> Controller createController(@NonNull A args) {
        Intrinsics.checkNotNullParameter(args, "args");
        DefaultControllerFactory factory = DefaultControllerFactory.instance;
        return factory.createController(args);
    }

}
