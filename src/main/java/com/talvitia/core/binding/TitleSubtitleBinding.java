/*
 * Binds a LinearLayout holding two text views to the tvSubtitle and tvTitle fields of its base.
 * mapBindings fills three slots: the root, R.id.text and R.id.title. The constructor passes slot 2
 * before slot 1. The dirty-flag long is set on creation and cleared by executeBindings, and
 * nothing else is bound.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talvitia.core.R;

public class TitleSubtitleBinding extends TitleSubtitleBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        // The slot assigned to each id here decides which field it lands in through the
        // constructor's indexes.
        sViewsWithIds.put(R.id.title, 2);
    }

    private final LinearLayout mRootLayout;
    private long mDirtyFlags;

    public TitleSubtitleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // Count 3 is the root plus the two ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleSubtitleBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The layout's R.id.text (slot 1) is the title and R.id.title (slot 2) the subtitle; the base
        // takes the subtitle first.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then associates this binding with the
        // root view.
        this.mRootLayout.setTag((Object) null);
        this.setRootTag(root);
        // Moves the flag from -1 to 1 and requests a rebind pass.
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
