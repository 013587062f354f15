/*
 * Binds a layout whose root is itself the ImageView. With no included layouts and no id table,
 * mapBindings returns only the root in slot 0, which becomes the image field. A dirty-flag long,
 * set by invalidateAll and cleared by executeBindings, is the only other state.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public class ImageViewBinding extends ImageViewBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // A null id table means no view besides the root is collected.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public ImageViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 1 sizes the array for the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ImageViewBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[0]);
        this.mDirtyFlags = -1L;
        // image is the root here, so this clears the root's own tag before setRootTag links the
        // binding to it.
        this.image.setTag((Object) null);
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
