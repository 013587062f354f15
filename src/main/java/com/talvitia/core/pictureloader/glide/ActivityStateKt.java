/*
 * Reports whether a context can still be used for UI work. A context that is not an Activity
 * always counts as alive, while an Activity counts as dead once it is destroyed or finishing.
 */
package com.talvitia.core.pictureloader.glide;

import android.app.Activity;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityStateKt {
    public static final boolean isActivityAlive(Context context) {

        Intrinsics.checkNotNullParameter(context, "<this>");
        boolean alive;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (activity.isDestroyed() || activity.isFinishing()) {
                alive = false;
                return alive;
            }
        }

        alive = true;
        return alive;
    }
}
