/*
 * Binds a FrameLayout-rooted layout with two ImageViews to the startImage and endImage fields of
 * its base. mapBindings places the root in slot 0, R.id.endImage in slot 1 and R.id.startImage in
 * slot 2. The private constructor swaps them into the base's start-then-end order. The only state
 * is a dirty-flag long, set by invalidateAll and cleared by executeBindings.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;

public class TwoImageFrameBinding extends TwoImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.endImage, 1);
        // The id table runs end then start, the reverse of the base's field order.
        sViewsWithIds.put(R.id.startImage, 2);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    public TwoImageFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 is the root plus the two image ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TwoImageFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 2 (R.id.startImage) is passed first and slot 1 (R.id.endImage) second, so each
        // field gets the view whose id shares its name.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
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
