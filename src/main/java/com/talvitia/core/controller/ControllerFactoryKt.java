package com.talvitia.core.controller;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import f.z.d.l;

/**
 * Routes through DefaultControllerFactory.instance, so any external factory set there applies here
 * too.
 */
public final class ControllerFactoryKt {

    @NonNull
    public static final <A extends Parcelable> c.a.a.d_2 createController(@NonNull A args) {
        l.d(args, "args");
        DefaultControllerFactory factory = DefaultControllerFactory.instance;
        return factory.createController(args);
    }

}
