/*
 * Binds a ConstraintLayout row of one text view and one action button to the button and label
 * fields of its base. mapBindings places the root in slot 0, R.id.text in slot 1 and
 * R.id.actionButton in slot 2, and the private constructor casts them across. Each rebind only
 * resets the dirty-flag long, which invalidateAll sets and executeBindings clears, both under this
 * object's monitor.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.talvitia.core.R;

public class ButtonRowBinding extends ButtonTextBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The slot numbers here must match the indexes cast in the private constructor.
        sViewsWithIds.put(R.id.actionButton, 2);
    }

    private final ConstraintLayout mRootLayout;
    private long mDirtyFlags;

    public ButtonRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 is the root plus two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ButtonRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The button parameter comes first in the base constructor, so slot 2 is passed ahead of
        // slot 1.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (ConstraintLayout) bindings[0];
        // Clears the root view's tag after mapping; setRootTag then links this binding to the
        // root.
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
        // Called after the lock is released, so only the flag write is synchronized.
        this.requestRebind();
    }
}
