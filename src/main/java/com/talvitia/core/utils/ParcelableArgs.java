/*
 * Stores one Parcelable in a new Bundle under a fixed key, and reads it back from a Bundle under
 * that same key, so the two methods must keep the key in step. Reading a Bundle with nothing under
 * the key returns null, and the requested type is not checked against the stored object here.
 */
package com.talvitia.core.utils;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableArgs {
    public static final <T extends Parcelable> T getParcelableArg(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "<this>");
        return bundle.getParcelable("com.talvitia.core.parcelable_arguments");
    }

    public static final <T extends Parcelable> Bundle wrapParcelable(T parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "<this>");
        Bundle bundle = new Bundle();
        bundle.putParcelable("com.talvitia.core.parcelable_arguments", parcelable);
        return bundle;
    }
}
