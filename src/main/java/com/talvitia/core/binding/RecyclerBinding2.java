/*
 * Binds a layout whose root view is the OrientationAwareRecyclerView. mapBindings, with no id
 * table and no includes, returns just that root in slot 0, and the private constructor casts it
 * into the recycler field. The dirty-flag long is the only state: invalidateAll sets it to 1 and
 * executeBindings resets it to 0.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.views.OrientationAwareRecyclerView;

public class RecyclerBinding2 extends RecyclerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Without an id table, no child views are mapped into slots.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public RecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 1 is just the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private RecyclerBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (OrientationAwareRecyclerView) bindings[0]);
        this.mDirtyFlags = -1L;
        // recycler is the root, so this clears the root's own tag.
        this.recycler.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
