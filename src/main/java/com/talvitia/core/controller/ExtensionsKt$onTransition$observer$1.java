package com.talvitia.core.controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs onStartAction in onStart() and onStopAction in onStop(). All three fields are used unchecked, so they
 * must be set before the observer is registered.
 */
public final class ExtensionsKt$onTransition$observer$1 implements DefaultLifecycleObserver {
    Function0<Unit> onStartAction;
    Function0<Unit> onStopAction;
    HasLifecycle controller;

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onDestroy(owner);
        controller.getLifecycleRegistry().removeObserver(this);
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStart(owner);
        onStartAction.invoke();
    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.onStop(owner);
        onStopAction.invoke();
    }
}
