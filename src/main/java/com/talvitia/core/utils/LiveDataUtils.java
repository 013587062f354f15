/*
 * Wraps a LiveData in a MediatorLiveData that copies each non-null value from the source and
 * ignores nulls, so the copy keeps its last non-null value. As with any MediatorLiveData, the
 * source is observed only while the mediator has active observers.
 */
package com.talvitia.core.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.internal.Intrinsics;

public final class LiveDataUtils {
    public static final <T> LiveData<T> copyToMediator(LiveData<T> liveData) {
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        MediatorLiveData mediatorLiveData = new MediatorLiveData<>();
        mediatorLiveData.addSource(liveData, value -> setIfNotNull(mediatorLiveData, value));
        return mediatorLiveData;
    }

    private static final void setIfNotNull(MediatorLiveData mediatorLiveData, Object value) {
        Intrinsics.checkNotNullParameter(mediatorLiveData, "$this_apply");
        if (value != null) {
            // setValue must run on the main thread. MediatorLiveData delivers source changes
            // there, which satisfies this.
            mediatorLiveData.setValue(value);
        }
    }
}
