/*
 * Keeps at most one dialog per tag and dismisses dialogs in step with the lifecycle it observes.
 * Registering under a tag first dismisses the dialog already held there, if it can still be
 * reached, and then stores a weak reference to the new one. On pause every reachable dialog is
 * dismissed and the map is emptied. On destroy the registry only stops observing. Because the
 * references are weak, the map alone does not keep a dialog alive.
 */
package com.talvitia.core.utils;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class DialogFragmentsRegistry implements DefaultLifecycleObserver {
    private final Lifecycle lifecycle;
    /**
     * Maps each tag to a weak reference to the latest dialog registered under it. A LinkedHashMap
     * keeps insertion order, so onPause dismisses dialogs in the order their tags were first
     * added.
     */
    private final Map<String, WeakReference<DialogFragment>> dialogs;

    public DialogFragmentsRegistry(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        this.dialogs = new LinkedHashMap<>();
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
        this.lifecycle.removeObserver(this);
    }

    @Override
    public void onPause(LifecycleOwner lifecycleOwner) {
        Intrinsics.checkNotNullParameter(lifecycleOwner, "owner");
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
        Iterator<WeakReference<DialogFragment>> it = this.dialogs.values().iterator();
        while (it.hasNext()) {
            // get() returns null once the dialog has been garbage-collected, and such entries are
            // skipped.
            DialogFragment dialogFragment = it.next().get();
            if (dialogFragment != null) {
                ViewsKt.dismissDialog(dialogFragment);
            }
        }
        // Clearing after the loop means a later registerDialog for any tag finds no earlier dialog
        // to dismiss.
        this.dialogs.clear();
    }

    public final void registerDialog(DialogFragment dialog, String tag) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        Intrinsics.checkNotNullParameter(tag, "tag");
        WeakReference<DialogFragment> weakReference = this.dialogs.get(tag);
        if (weakReference != null) {
            DialogFragment previousDialog = weakReference.get();
            if (previousDialog != null) {
                ViewsKt.dismissDialog(previousDialog);
            }
        }
        // The new weak reference replaces the old entry for this tag.
        this.dialogs.put(tag, new WeakReference<>(dialog));
    }
}
