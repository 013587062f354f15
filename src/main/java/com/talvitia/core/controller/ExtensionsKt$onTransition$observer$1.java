package com.talvitia.core.controller;

import androidx.annotation.NonNull;
import androidx.lifecycle.p;

import f.t;
import f.z.c.a;
import f.z.d.l;

/**
 * Runs onStartAction in e() and onStopAction in f(). All three fields are used unchecked, so they
 * must be set before the observer is registered.
 */
public final class ExtensionsKt$onTransition$observer$1 implements androidx.lifecycle.c_2 {
    a<t> onStartAction;
    a<t> onStopAction;
    HasLifecycle controller;

    @Override
    public void b(@NonNull p owner) {
        l.d(owner, "owner");
        androidx.lifecycle.c_2.super.b(owner);
        controller.getLifecycle().c(this);
    }

    @Override
    public void e(@NonNull p owner) {
        l.d(owner, "owner");
        androidx.lifecycle.c_2.super.e(owner);
        onStartAction.e();
    }

    @Override
    public void f(@NonNull p owner) {
        l.d(owner, "owner");
        androidx.lifecycle.c_2.super.f(owner);
        onStopAction.e();
    }
}
