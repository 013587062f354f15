/*
 * Reports whether the device runs at least API level 23 (M) or at least API level 31 (S).
 */
package com.talvitia.core.utils;

import android.os.Build;

public final class SdkVersions {
    public static final boolean isAtLeastM() {
        return Build.VERSION.SDK_INT >= 23;
    }

    public static final boolean isAtLeastS() {
        return Build.VERSION.SDK_INT >= 31;
    }
}
