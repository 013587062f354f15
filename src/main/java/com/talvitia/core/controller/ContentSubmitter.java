package com.talvitia.core.controller;

import androidx.annotation.NonNull;

import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import f.t;
import f.z.c.l;
import f.z.d.m;

/**
 * Adapts content to the untyped m(Object) entry point. It casts the argument to RvmHost, runs
 * content on it and returns t.a.
 */
final class ContentSubmitter extends m implements l {
    final l<RvmHost, t> content;

    ContentSubmitter(l<? super RvmHost, t> content) {
        super(1);
        this.content = (l<RvmHost, t>) content;
    }

    public final void submit(@NonNull RvmHost submit) {
        f.z.d.l.d(submit, "$this$submit");
        this.content.m(submit);
    }

    @Override
    public Object m(Object host) {
        submit((RvmHost) host);
        return t.a;
    }
}
