/*
 * Reads the orientation from the current resource configuration and maps
 * Configuration.ORIENTATION_LANDSCAPE (value 2) to LANDSCAPE. Every other value, including
 * undefined, reports PORTRAIT.
 */
package com.talvitia.core.utils;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class OrientationUtils {
    public static final Orientation getOrientation(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        return context.getResources().getConfiguration().orientation == 2 ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
    }
}
