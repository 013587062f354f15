/*
 * A singleton that builds RvmAdapter instances, checking that the context, pool and both holder
 * callbacks are non-null before the adapter constructor runs.
 */
package com.talvitia.core.uikit.rvm.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Factory for creating instances of {@link RvmAdapter}.
 */
public final class AdapterFactory {
    /**
     * Single shared instance; the private constructor prevents any other.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    private AdapterFactory() {
    }

    /**
     * A null argument throws from the Intrinsics check instead of reaching RvmAdapter; the pool
     * and callbacks are handed over unchanged.
     */
    public final RvmAdapter createAdapter(Context context, RecyclerView.RecycledViewPool pool, Function1<? super BaseViewHolder<StableModel, ?>, Unit> onAttached, Function1<? super BaseViewHolder<StableModel, ?>, Unit> onDetached) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(onAttached, "onAttached");
        Intrinsics.checkNotNullParameter(onDetached, "onDetached");
        return new RvmAdapter(context, pool, onAttached, onDetached);
    }
}
