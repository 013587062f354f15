/*
 * Binds a ConstraintLayout-rooted layout with an image button and an OrientationAwareRecyclerView.
 * mapBindings gathers the root, R.id.imageButton and R.id.recycler into slots 0, 1 and 2, and the
 * private constructor passes slots 1 and 2 to the base in the same order. A dirty-flag long is set
 * by invalidateAll and cleared by executeBindings, which binds no expressions.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;
import com.talvitia.core.views.OrientationAwareRecyclerView;

public class ImageButtonRecyclerBinding extends ImageButtonRecyclerBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageButton, 1);
        // Unlike several sibling bindings, slot order here matches the base constructor's
        // parameter order.
        sViewsWithIds.put(R.id.recycler, 2);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ImageButtonRecyclerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 is the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ImageButtonRecyclerBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each slot must hold the cast type, or construction throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatImageButton) bindings[1], (OrientationAwareRecyclerView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then links this binding to the root
        // view.
        this.mRootLayout.setTag((Object) null);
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
        // Requested outside the synchronized block; only the flag write is locked.
        this.requestRebind();
    }
}
