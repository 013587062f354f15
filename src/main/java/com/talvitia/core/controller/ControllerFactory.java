/*
 * Builds a Conductor Controller from an arguments object, whatever its type.
 */
package com.talvitia.core.controller;

import com.bluelinelabs.conductor.Controller;
import android.os.Parcelable;

import androidx.annotation.NonNull;

public interface ControllerFactory {

    @NonNull
     <A extends Parcelable> Controller createController(@NonNull A args);

}
