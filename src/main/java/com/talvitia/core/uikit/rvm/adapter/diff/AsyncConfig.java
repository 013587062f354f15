/*
 * Holds the DiffUtil item callback used to compare StableModel items, and a nested Builder that
 * sets up a main-thread executor and a background executor before creating the config. When no
 * background executor is set, the builder uses one fixed pool of two threads. That pool is shared
 * by all builders through a static field guarded by a static lock, and is created lazily on the
 * first such build. The built AsyncConfig carries only the diff callback.
 */
package com.talvitia.core.uikit.rvm.adapter.diff;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;

import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.Unit;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class AsyncConfig {

    @NonNull
    private final DiffUtil.ItemCallback<StableModel> diffCallback;

    private AsyncConfig(@NonNull DiffUtil.ItemCallback<StableModel> diffCallback) {
        this.diffCallback = diffCallback;
    }

    @NonNull
    public final DiffUtil.ItemCallback<StableModel> getDiffCallback() {
        return diffCallback;
    }

    public final static class Builder {

        @NonNull
        private final DiffUtil.ItemCallback<StableModel> diffCallback;

        @Nullable
        private Executor mainThreadExecutor;

        @Nullable
        private Executor backgroundExecutor;

        public Builder(@NonNull DiffUtil.ItemCallback<StableModel> mDiffCallback) {
            this.diffCallback = mDiffCallback;
        }

        @NonNull
        public final AsyncConfig build() {
            // A new main-looper executor is made on every build call, replacing any earlier value.
            mainThreadExecutor = new MainThreadExecutor();

            if (backgroundExecutor == null) {

                // The lock makes the null check and the pool creation one step, so concurrent
                // first builds still create a single pool.
                synchronized (sLock) {

                    if (sExecutor == null) {
                        sExecutor = Executors.newFixedThreadPool(2);
                    }

                    Unit unit = Unit.INSTANCE;
                }

                backgroundExecutor = sExecutor;
            }


            return new AsyncConfig(diffCallback);
        }

        /**
         * Posts commands to the main looper.
         */
        private final static class MainThreadExecutor implements Executor {

            /**
             * The Handler is bound to the main looper, so posted commands run on the main thread
             * whichever thread calls execute.
             */
            private final Handler handler = new Handler(Looper.getMainLooper());

            @Override
            public void execute(@NonNull Runnable command) {
                handler.post(command);
            }
        }

        public final static class Companion {

            private Companion() {
            }
        }

        private static final Object sLock = new Object();

        /**
         * Shared two-thread pool; it stays null until the first build without a background
         * executor, then every later build reuses it.
         */
        private static Executor sExecutor;

        @NonNull
        public static final Builder.Companion Companion = new Builder.Companion();
    }
}
