/*
 * Binds a layout with a FrameLayout root that holds one button. The public constructor has
 * mapBindings walk the view tree into a two-slot array, and the private constructor casts those
 * slots into fields. After that, a single dirty-flag long is the only changing state. No
 * expression is bound, so a rebind pass does nothing except clear that flag.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talvitia.core.R;

public class ButtonFrameBinding extends ButtonBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this id in slot 1 of the mapped array; slot 0 is reserved for the
        // root.
        sViewsWithIds.put(R.id.button, 1);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    public ButtonFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 2 sizes the array for the root plus the one view with an id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ButtonFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 must hold a MaterialButton, or this cast throws during construction.
        super(bindingComponent, root, 0, (MaterialButton) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag once mapping has read the views; setRootTag then associates this
        // binding with the root view.
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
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
