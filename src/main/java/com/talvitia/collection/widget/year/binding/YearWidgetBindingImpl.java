/*
 * Builds the year widget binding from an inflated view tree. mapBindings gathers the root plus the
 * seven ids in sViewsWithIds into an eight-slot array, and the private constructor casts the slots
 * for the base class. The outer root is kept privately as container2, separate from the public
 * container field. With no bound variables, executeBindings only clears the dirty flag.
 */
package com.talvitia.collection.widget.year.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.R;

public class YearWidgetBindingImpl extends YearWidgetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The view with id container takes slot 1 and becomes the public container field, while
        // the layout root sits in slot 0 and becomes container2.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.iv_background, 2);
        sViewsWithIds.put(R.id.vg_year_percent_text_info, 3);
        sViewsWithIds.put(R.id.vg_year_percent, 4);
        sViewsWithIds.put(R.id.tv_year_percent, 5);
        sViewsWithIds.put(R.id.tv_date, 6);
        // The progress_bar id fills slot 7, which the constructor passes on as ivProgress.
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    // views
    private final FrameLayout container2;

    public YearWidgetBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private YearWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            );
        this.container2 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates this binding with the root view.
        this.container2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
