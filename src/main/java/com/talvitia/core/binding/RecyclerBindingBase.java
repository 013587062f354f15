/*
 * Holds the OrientationAwareRecyclerView of a data-binding layout as a public final field, set
 * once by the constructor from the subclass's mapped view.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.views.OrientationAwareRecyclerView;

public abstract class RecyclerBindingBase extends ViewDataBinding {

    public final OrientationAwareRecyclerView recycler;

    protected RecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  OrientationAwareRecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
