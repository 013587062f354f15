/*
 * Binds a FrameLayout-rooted layout containing a single ColorSeekBar2. The public constructor
 * collects the root and the R.id.seekBar view into a two-slot array, and the private one casts
 * slot 1 into the base field. A dirty-flag long records whether a rebind is pending;
 * executeBindings binds nothing and only clears it.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;
import com.talvitia.core.views.ColorSeekBar2;

public class ColorSeekBarFrameBinding extends ColorSeekBarBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the seek bar; slot 0 is the root.
        sViewsWithIds.put(R.id.seekBar, 1);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    public ColorSeekBarFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 2 matches the root plus the one id in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ColorSeekBarFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot 1 must be a ColorSeekBar2, or construction fails on this cast.
        super(bindingComponent, root, 0, (ColorSeekBar2) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, so a pending pass exists right after
        // construction.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the entire rebind, since no expressions are bound.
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
