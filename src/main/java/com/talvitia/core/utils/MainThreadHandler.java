/*
 * Runs actions on the main looper and cancels any still pending when the observed lifecycle
 * pauses. postTask wraps each action in a Task, records it in tasks, and posts it at once or after
 * a delay. A Task removes itself from the list after it runs, so the list holds only tasks that
 * have not finished. onPause calls cancelAll, which removes every recorded task from the handler
 * and clears the list. onDestroy only stops observing.
 */
package com.talvitia.core.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MainThreadHandler implements DefaultLifecycleObserver {
    private final Lifecycle lifecycle;
    private final Handler handler;
    /**
     * Shared with Task, which removes its own entry after running. Holds the tasks that cancelAll
     * can still withdraw.
     */
    private final List<Runnable> tasks;

    public MainThreadHandler(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.lifecycle = lifecycle;
        lifecycle.addObserver(this);
        this.handler = new Handler(Looper.getMainLooper());
        this.tasks = new ArrayList<>();
    }

    /** Gives {@link Task} access to the list of pending tasks. */
    public static final List getTasks(MainThreadHandler mainThreadHandler) {
        return mainThreadHandler.tasks;
    }

    private final void cancelAll() {
        Iterator<Runnable> it = this.tasks.iterator();
        while (it.hasNext()) {
            // removeCallbacks drops every pending post of that Runnable from the handler's queue.
            this.handler.removeCallbacks(it.next());
        }
        this.tasks.clear();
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
        cancelAll();
    }

    public final Runnable postTask(long delayMillis, Function0<Unit> run) {
        Intrinsics.checkNotNullParameter(run, "run");
        Task task = new Task(run, this);
        this.tasks.add(task);
        // A delay of exactly 0 goes through post. Any other value, including a negative one, goes
        // to postDelayed.
        if (delayMillis == 0) {
            this.handler.post(task);
        } else {
            this.handler.postDelayed(task, delayMillis);
        }
        return task;
    }
}
