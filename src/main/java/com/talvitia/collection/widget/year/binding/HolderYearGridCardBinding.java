/*
 * Binding for a list card whose FrameLayout root includes a single year-grid widget preview. It
 * has no variables of its own. It keeps the included binding created by mapBindings and registers
 * itself as that binding's container. It passes invalidation, pending checks and execution down to
 * that binding.
 */
package com.talvitia.collection.widget.year.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.R;

public class HolderYearGridCardBinding extends YearPreviewBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    private static final SparseIntArray sViewsWithIds;
    static {
        // One include on the root (index 0): widget_preview_year goes to slot 1, so with the root
        // the bindings array has 2 slots.
        sIncludes.setIncludes(0
            , new String[] {"widget_preview_year"}
            , new int[] {1}
            , new int[] {R.layout.widget_preview_year});
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout rootLayout;

    public HolderYearGridCardBinding(DataBindingComponent bindingComponent, View root) {
        // The slot count 2 must cover the root plus the one include; sViewsWithIds is null because
        // no other views are looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HolderYearGridCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the nested YearPreviewBinding produced from the include, not a raw view.
        super(bindingComponent, root, 1
            , (com.talvitia.collection.widget.year.binding.YearPreviewBinding) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of the included preview, so the forwarding below
        // applies to it.
        setContainedBinding(this.widgetPreview);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared before the included preview executes its pending work.
        ViewDataBinding.executeBindingsOn(this.widgetPreview);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The card is pending when either its own flags or the included preview's are set.
        if (widgetPreview.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only this binding's own invalid bit. The included preview is invalidated
                // separately before one rebind is requested.
                mDirtyFlags = 0x2L;
        }
        widgetPreview.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
