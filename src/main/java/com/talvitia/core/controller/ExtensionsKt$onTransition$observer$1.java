package com.talvitia.core.controller;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs onStartAction in e() and onStopAction in f(). All three fields are used unchecked, so they
 * must be set before the observer is registered.
 */
public final class ExtensionsKt$onTransition$observer$1 implements DefaultLifecycleObserver {
    Function0<Unit> onStartAction;
    Function0<Unit> onStopAction;
    HasLifecycle controller;

    @Override
    public void b(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.b(owner);
        controller.getLifecycle().c(this);
    }

    @Override
    public void e(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.e(owner);
        onStartAction.e();
    }

    @Override
    public void f(@NonNull LifecycleOwner owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        DefaultLifecycleObserver.super.f(owner);
        onStopAction.e();
    }
}
