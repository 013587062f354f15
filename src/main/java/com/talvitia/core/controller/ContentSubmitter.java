package com.talvitia.core.controller;

import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts content to the untyped m(Object) entry point. It casts the argument to RvmHost, runs
 * content on it and returns Unit.INSTANCE.
 */
final class ContentSubmitter extends Lambda implements Function1 {
    final Function1<RvmHost, Unit> content;

    ContentSubmitter(Function1<? super RvmHost, Unit> content) {
        super(1);
        this.content = (Function1<RvmHost, Unit>) content;
    }

    public final void submit(@NonNull RvmHost submit) {
        Intrinsics.checkNotNullParameter(submit, "$this$submit");
        this.content.invoke(submit);
    }

    @Override
    public Object invoke(Object host) {
        submit((RvmHost) host);
        return Unit.INSTANCE;
    }
}
