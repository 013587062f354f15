package com.talvitia.collection.widget.year;

import android.os.Parcelable;

import com.talvitia.core.controller.ControllerFactory;

import f.z.d.l;

/**
 * Always returns null after checking args, whatever args holds.
 */
public final class EmptyController implements ControllerFactory {

    @Override
    public <A extends Parcelable> c.a.a.d_2 createController(A args) {
        l.d(args, "args");
        return null;
    }

}
