/*
 * Binds a FrameLayout-rooted layout holding one ImageView to the image field of its base. The
 * public constructor maps the root and R.id.image into a two-slot array, and the private one casts
 * slot 1 into the field and slot 0 into the root. A single dirty-flag long then tracks pending
 * rebinds, which only clear it.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;

public class ImageFrameBinding extends ImageBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 receives the image view; slot 0 is always the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    public ImageFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 2 covers the root and the one id-mapped view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ImageFrameBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (FrameLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until that pass
        // runs.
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
