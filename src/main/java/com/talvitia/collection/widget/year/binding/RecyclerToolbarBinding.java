package com.talvitia.collection.widget.year.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Base for a layout with a toolbar over a recycler list. Both views are passed in by the subclass
 * and fixed after construction.
 */
public abstract class RecyclerToolbarBinding extends ViewDataBinding {
    public final RecyclerView rvContent;

    public final MaterialToolbar toolbar;

    /**
     * rvContent comes before toolbar, so subclasses must pass them in this order whatever their
     * slot numbers are.
     */
    protected RecyclerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView rvContent, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvContent = rvContent;
        this.toolbar = toolbar;
    }
}
