/*
 * Ties a list of ViewTreeObserver global-layout listeners to a lifecycle. On each resume every
 * listener runs once and is attached to the tree observer of the view the supplied function
 * returns. On each pause every listener is detached again. The view is fetched through the
 * function on every resume and pause, so whatever view it returns at that moment is used.
 * Listeners added with addListener take effect from the next resume, and onDestroy forgets them
 * all and stops observing.
 */
package com.talvitia.core.utils;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class GlobalLayoutListenersRegistry implements DefaultLifecycleObserver {
    private final Lifecycle lifecycle;
    /**
     * Called anew on each resume and pause. It must return a view at both points, since its result
     * is dereferenced without a null check.
     */
    private final Function0<View> view;
    private final List<ViewTreeObserver.OnGlobalLayoutListener> listeners;

    public GlobalLayoutListenersRegistry(Lifecycle lifecycle, Function0<? extends View> view) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(view, "view");
        this.lifecycle = lifecycle;
        this.view = (Function0<View>) view;
        this.listeners = new ArrayList<>();
        lifecycle.addObserver(this);
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        this.listeners.clear();
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void onResume(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
        for (ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener : this.listeners) {
            // Called once straight away so the listener sees the current layout without waiting
            // for the next layout pass.
            onGlobalLayoutListener.onGlobalLayout();
            this.view.invoke().getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        for (ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener : this.listeners) {
            // The listener is removed from whatever view the function returns now. Removal has
            // effect only if that view's tree observer received the listener on resume.
            this.view.invoke().getViewTreeObserver().removeOnGlobalLayoutListener(onGlobalLayoutListener);
        }
    }

    public final void addListener(ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener) {
        Intrinsics.checkNotNullParameter(onGlobalLayoutListener, "listener");
        // The list keeps duplicates, so a listener added twice is invoked twice on every resume.
        this.listeners.add(onGlobalLayoutListener);
    }
}
