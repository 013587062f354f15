/*
 * Binding for a list card whose ConstraintLayout root includes two widget previews: the plain
 * preview and the progress preview. It has no variables of its own. It receives the two included
 * bindings from mapBindings and registers itself as their container. It passes invalidation,
 * pending checks and execution down to both, so a rebind of the card rebinds each preview.
 */
package com.talvitia.collection.widget.year.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.R;

public class HolderPlainProgressCardBinding extends PlainProgressCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes on the root view (index 0): widget_preview_plain goes to slot 1 and
        // widget_preview_progress to slot 2. With the root this gives 3 slots, and each include
        // slot holds a nested binding instead of a plain view.
        sIncludes.setIncludes(0
            , new String[] {"widget_preview_plain", "widget_preview_progress"}
            , new int[] {1, 2}
            , new int[] {R.layout.widget_preview_plain,
                R.layout.widget_preview_progress});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HolderPlainProgressCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderPlainProgressCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the superclass order matches the include order: the plain preview comes from slot 1
        // and the progress preview, typed YearWidgetBinding, from slot 2.
        super(bindingComponent, root, 2
            , (com.talvitia.collection.widget.year.binding.PlainPreviewBinding) bindings[1]
            , (com.talvitia.collection.widget.year.binding.YearWidgetBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of both included bindings, which is what lets the
        // forwarding in the methods below apply to them.
        setContainedBinding(this.widgetPreviewPlain);
        setContainedBinding(this.widgetPreviewProgress);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Own flags are cleared first; each included binding then executes whatever it has
        // pending.
        ViewDataBinding.executeBindingsOn(this.widgetPreviewPlain);
        ViewDataBinding.executeBindingsOn(this.widgetPreviewProgress);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included preview still has dirty flags; the checks
        // stop at the first one found.
        if (widgetPreviewPlain.hasPendingBindings()) {
            return true;
        }
        if (widgetPreviewProgress.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this binding's own invalid bit is set here. The included bindings are
                // invalidated on their own next, and then one rebind is requested.
                mDirtyFlags = 0x4L;
        }
        widgetPreviewPlain.invalidateAll();
        widgetPreviewProgress.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
