/*
 * Concrete RecyclerListBinding over a ConstraintLayout root. The id table puts the toolbar at slot
 * 1 and the recycler at slot 2, and mapBindings returns a three-element array with the root at 0.
 * The constructor casts the recycler and binds the toolbar view, then stores and untags the root.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class RecyclerListLayoutBinding extends com.talvitia.core.binding.RecyclerListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.toolbar, 1);
    sViewsWithIds.put(com.talvitia.core.IdRes.recyclerView, 2);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Any nonzero value means a rebind is pending. The value -1 holds until invalidateAll in the
   * constructor sets it to 1, and executeBindings resets it to 0 under the same lock that
   * hasPendingBindings reads.
   */
  private long mDirtyFlags = -1L;

  public RecyclerListLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerListLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talvitia.core.views.OrientationAwareRecyclerView) bindings[2]
        , bindings[1] != null ? com.talvitia.core.binding.ImageButtonLabelBinding.bind((android.view.View) bindings[1]) : null
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
