/*
 * Binds a ConstraintLayout-rooted layout that holds one ControllerHostView to the controllerHost
 * field of its base. mapBindings returns the root in slot 0 and the R.id.controllerHost view in
 * slot 1. The private constructor casts both, clears the root's tag and registers the binding on
 * the root. The only state is the dirty-flag long, set by invalidateAll and cleared by
 * executeBindings under this object's monitor.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;
import com.talvitia.core.controller.ControllerHostView;

public class ControllerHostBinding2 extends ControllerHostBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the index the private constructor reads for the host view.
        sViewsWithIds.put(R.id.controllerHost, 1);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ControllerHostBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 2 means the root plus one mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ControllerHostBinding2(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A layout whose R.id.controllerHost is not a ControllerHostView fails this cast.
        super(bindingComponent, root, 0, (ControllerHostView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Replaces the initial -1 with 1 and requests a rebind pass.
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
