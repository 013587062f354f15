/*
 * Binds a ConstraintLayout row that holds a text view and an action button to the btnOk and label
 * fields of its base. mapBindings fills a three-slot array: the root, then the text view, then the
 * button. The private constructor hands slots 2 and 1 to the base in that order, clears the root's
 * tag and marks the binding dirty. The flag long is the only mutable state, and executeBindings
 * does nothing but reset it.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talvitia.core.R;

public class ButtonPanelBinding extends ButtonTextItemBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The ids go to slots 1 and 2, the order in which the constructor reads them.
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ButtonPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 covers the root plus the two ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonPanelBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The base takes the button before the label, so slot 2 (R.id.actionButton) becomes btnOk
        // and slot 1 (R.id.text) becomes label. A view of the wrong type fails its cast here.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Moves the flag from the constructor's -1 to 1 and requests a rebind pass.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so zeroing the flag is the entire rebind.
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
