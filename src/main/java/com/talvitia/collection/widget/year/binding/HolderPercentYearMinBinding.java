/*
 * Binding for a list card whose ConstraintLayout root includes two widget previews: the minimal
 * year dots and the percent preview. It has no variables of its own. Its work is to receive the
 * two included bindings from mapBindings and register itself as their container. It also passes
 * invalidation, pending checks and execution down to both. A rebind of the card therefore also
 * rebinds each included preview.
 */
package com.talvitia.collection.widget.year.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talvitia.collection.widget.year.R;

public class HolderPercentYearMinBinding extends PercentYearMinCardBaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds;
    static {
        // Includes on the root view (index 0): widget_preview_year_minimal goes to slot 1 and
        // widget_preview_percent to slot 2. With the root this gives 3 slots, and each include
        // slot holds a nested binding instead of a plain view.
        sIncludes.setIncludes(0
            , new String[] {"widget_preview_year_minimal", "widget_preview_percent"}
            , new int[] {1, 2}
            , new int[] {R.layout.widget_preview_year_minimal,
                R.layout.widget_preview_percent});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public HolderPercentYearMinBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HolderPercentYearMinBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the percent preview first, so slot 2 is passed before slot 1, the
        // reverse of the include order.
        super(bindingComponent, root, 2
            , (com.talvitia.collection.widget.year.binding.PercentPreviewBinding) bindings[2]
            , (com.talvitia.collection.widget.year.binding.YearDotsBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Marks this binding as the container of both included bindings, which is what lets the
        // forwarding in the methods below apply to them.
        setContainedBinding(this.widgetPreviewPercent);
        setContainedBinding(this.widgetPreviewYearMin);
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
        ViewDataBinding.executeBindingsOn(this.widgetPreviewYearMin);
        ViewDataBinding.executeBindingsOn(this.widgetPreviewPercent);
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
        if (widgetPreviewYearMin.hasPendingBindings()) {
            return true;
        }
        if (widgetPreviewPercent.hasPendingBindings()) {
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
        widgetPreviewYearMin.invalidateAll();
        widgetPreviewPercent.invalidateAll();
        requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
