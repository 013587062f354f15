/*
 * Binds a layout whose root is the AppCompatTextView itself. mapBindings, given no ids and no
 * includes, returns only that root in slot 0, and the private constructor casts it into the label
 * field. A dirty-flag long marks a pending rebind; executeBindings binds no expressions and only
 * clears it.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public class TextItemBinding extends TextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // With no id table, the root is the only view collected.
        sViewsWithIds = null;
    }

    private long mDirtyFlags;

    public TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 1 is the root alone.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TextItemBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        // label is the root, so this clears the root's tag before setRootTag runs.
        this.label.setTag((Object) null);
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
