/*
 * Binding for the percent widget preview layout, a FrameLayout root with a container, a background
 * image and two text views. It has no bound variables or expressions. Its dirty-flag cycle only
 * records that a rebind was requested, and executeBindings just clears that record.
 */
package com.talvitia.collection.widget.year.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.R;

public class WidgetPreviewPercentBinding extends PercentPreviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot: 1 container, 2 background image, 3 percent text, 4 year text; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.tv_percent, 3);
        sViewsWithIds.put(R.id.tv_year, 4);
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public WidgetPreviewPercentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array (root plus four ids); sIncludes is null because this
        // layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WidgetPreviewPercentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 are passed in the order the superclass constructor expects, and each is
        // cast to its view type.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers have run, so mDirtyFlags is all ones here; invalidateAll narrows it
        // to the one invalid bit and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
