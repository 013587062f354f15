package com.talvitia.core.controller;

import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Turns a Parcelable argument object into a controller. Callers rely on a non-null result.
 */
public interface ControllerFactory {

    @NonNull
     <A extends Parcelable> c.a.a.d_2 createController(@NonNull A args);

}
