/*
 * Static helpers that create an RvmAdapter with default arguments, install it with a vertical
 * FixedLinearLayoutManager on a RecyclerView, or set a staggered layout. Defaults flow through
 * createAdapter$default, whose mask bits pick which arguments get a fresh pool or no-op callbacks,
 * and then through AdapterFactory. bindContent chains attachLinearAdapter with submitFromBuilder,
 * so content is submitted only after the adapter and layout manager are on the recycler.
 */
package com.talvitia.core.uikit.rvm.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.controller.ContextProvider;
import com.talvitia.core.controller.ExtensionsKt;
import com.talvitia.core.uikit.rvm.FixedLinearLayoutManager;
import com.talvitia.core.uikit.rvm.FixedStaggeredLayoutManager;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;
import com.talvitia.core.uikit.rvm.dsl.RvmHost;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Extension helpers for binding adapters to a RecyclerView.
 */
public final class RecyclerBindings {
    public static final RvmAdapter createAdapter(Context context, RecyclerView.RecycledViewPool pool, Function1<? super BaseViewHolder<StableModel, ?>, Unit> onAttached, Function1<? super BaseViewHolder<StableModel, ?>, Unit> onDetached) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(pool, "pool");
        Intrinsics.checkNotNullParameter(onAttached, "onAttached");
        Intrinsics.checkNotNullParameter(onDetached, "onDetached");
        return AdapterFactory.INSTANCE.createAdapter(context, pool, onAttached, onDetached);
    }

    public static final RvmAdapter createDefaultAdapter(ContextProvider $this$createDefaultAdapter) {
        Intrinsics.checkNotNullParameter($this$createDefaultAdapter, "<this>");
        // Mask 14 sets bits 2, 4 and 8, so the null pool and both null callbacks are replaced with
        // a new pool and two no-op callbacks.
        return createAdapter$default($this$createDefaultAdapter.requireContext2(), null, null, null, 14, null);
    }

    // Fills in a new pool and no-op callbacks for the arguments flagged in mask.
    public static RvmAdapter createAdapter$default(Context context, RecyclerView.RecycledViewPool pool, Function1 onAttached, Function1 onDetached, int mask, Object marker) {
        // Each defaulted call creates its own pool, so adapters built through this path get a
        // separate new pool rather than a shared one.
        if ((mask & 2) != 0) {
            pool = new RecyclerView.RecycledViewPool();
        }

        if ((mask & 4) != 0) {
            onAttached = it -> Unit.INSTANCE;
        }

        if ((mask & 8) != 0) {
            onDetached = it -> Unit.INSTANCE;
        }

        return createAdapter(context, pool, onAttached, onDetached);
    }

    public static final RvmAdapter attachAdapter(BindableHost $this$attachAdapter, RecyclerView recycler) {
        Intrinsics.checkNotNullParameter($this$attachAdapter, "<this>");
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        // The item animator is bound first, with its second argument left to its default through
        // mask 2; bindContent does not take this step.
        ExtensionsKt.bindItemAnimatorDefault$default($this$attachAdapter, recycler, null, 2, null);
        return attachLinearAdapter($this$attachAdapter, recycler);
    }

    public static final RvmAdapter attachLinearAdapter(ContextProvider $this$attachLinearAdapter, RecyclerView recycler) {
        Intrinsics.checkNotNullParameter($this$attachLinearAdapter, "<this>");
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        RvmAdapter adapter = createAdapter$default($this$attachLinearAdapter.requireContext2(), null, null, null, 14, null);
        // Mask 6 overrides the 0 passed for orientation with 1 and reverseLayout with false, so
        // the resulting list is vertical and unreversed.
        recycler.setLayoutManager(new FixedLinearLayoutManager($this$attachLinearAdapter.requireContext2(), 0, false, 6, null));
        recycler.setAdapter(adapter);
        return adapter;
    }

    public static final void setStaggeredLayout(ContextProvider $this$setStaggeredLayout, RecyclerView recycler, int spanCount) {
        Intrinsics.checkNotNullParameter($this$setStaggeredLayout, "<this>");
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        // Orientation 1 is vertical, so spans become columns; whatever adapter is already on the
        // recycler is left in place.
        recycler.setLayoutManager(new FixedStaggeredLayoutManager(spanCount, 1));
    }

    public static final void bindContent(ScopedHost $this$bindContent, RecyclerView recycler, Function1<? super RvmHost, Unit>  content) {
        Intrinsics.checkNotNullParameter($this$bindContent, "<this>");
        Intrinsics.checkNotNullParameter(recycler, "recycler");
        Intrinsics.checkNotNullParameter(content, "content");
        RvmAdapter adapter = attachLinearAdapter($this$bindContent, recycler);
        // The builder content is submitted in the scope returned by the host's getScope, after the
        // adapter has been attached.
        adapter.submitFromBuilder($this$bindContent.getScope(), content);
    }
}
