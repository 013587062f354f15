/*
 * Binds a FrameLayout-rooted switch row. It maps seven id-tagged views into slots 1 to 7 and
 * passes them, reordered, to the SwitchFormBinding constructor. The root takes slot 0, so
 * mapBindings is asked for eight slots. After construction only the dirty-flag long changes:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;

public class SwitchRowBinding extends SwitchFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startSpace, 1);
        sViewsWithIds.put(R.id.endSpace, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.subtitle, 5);
        sViewsWithIds.put(R.id.detail, 6);
        // The slot numbers in this table are the indexes the private constructor reads; changing
        // one means changing both places.
        sViewsWithIds.put(R.id.toggle, 7);
    }

    private final FrameLayout mRootLayout;
    private long mDirtyFlags;

    public SwitchRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 8 is the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SwitchRowBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Argument order differs from slot order: container (3), endSpace (2), startSpace (1),
        // icon (4), toggle (7), detail (6), subtitle (5). A view whose type does not match its
        // cast fails here.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3], (View) bindings[2], (View) bindings[1], (ImageView) bindings[4], (SwitchCompat) bindings[7], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5]);
        this.mDirtyFlags = -1L;
        (this.mRootLayout = (FrameLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding starts with a pass pending.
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
