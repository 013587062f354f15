package com.talvitia.core.uikit.rvm.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.adapter.item.StableModel;

import f.t;
import f.z.c.l;

/**
 * Factory for creating instances of {@link RvmAdapter}.
 */
public final class AdapterFactory {
    /**
     * Stateless singleton. RecyclerBindings.createAdapter delegates here.
     */
    public static final AdapterFactory INSTANCE = new AdapterFactory();

    private AdapterFactory() {
    }

    /**
     * All four arguments go through l.d before the adapter is built. The same pool and callbacks
     * are passed on unchanged.
     */
    public final RvmAdapter createAdapter(Context context, RecyclerView.v pool, l<? super BaseViewHolder<StableModel, ?>, t> onAttached, l<? super BaseViewHolder<StableModel, ?>, t> onDetached) {
        f.z.d.l.d(context, "context");
        f.z.d.l.d(pool, "pool");
        f.z.d.l.d(onAttached, "onAttached");
        f.z.d.l.d(onDetached, "onDetached");
        return new RvmAdapter(context, pool, onAttached, onDetached);
    }
}
