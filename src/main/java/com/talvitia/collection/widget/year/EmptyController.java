/*
 * ControllerFactory that throws on a null args value and otherwise returns null, so it never
 * creates a Controller.
 */
package com.talvitia.collection.widget.year;

import com.bluelinelabs.conductor.Controller;
import android.os.Parcelable;

import com.talvitia.core.controller.ControllerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyController implements ControllerFactory {

    @Override
    public <A extends Parcelable> Controller createController(A args) {
        Intrinsics.checkNotNullParameter(args, "args");
        return null;
    }

}
