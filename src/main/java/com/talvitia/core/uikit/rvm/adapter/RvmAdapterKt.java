package com.talvitia.core.uikit.rvm.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

/**
 * The adapter factory with defaults under the name the sheets call: the same as
 * RecyclerBindings.createAdapter$default.
 */
public final class RvmAdapterKt {

    public static RvmAdapter createAdapter(Context context, RecyclerView.RecycledViewPool pool, Function1 onAttached, Function1 onDetached, int mask, Object marker) {
        return RecyclerBindings.createAdapter$default(context, pool, onAttached, onDetached, mask, marker);
    }
}
