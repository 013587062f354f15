/*
 * Concrete binding for a ConstraintLayout that holds three image buttons. mapBindings fills a
 * four-slot array, with the root at slot 0 and the buttons at slots 1 to 3 by id, and the
 * constructor hands the buttons to ImageButtonsBinding.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ImageButtonsLayoutBinding extends ImageButtonsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.thirdButton, 1);
    sViewsWithIds.put(com.talvitia.core.IdRes.firstButton, 2);
    sViewsWithIds.put(com.talvitia.core.IdRes.secondButton, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ImageButtonsLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ImageButtonsLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // The slot order here is not the id order. ibCenter takes slot 2 (firstButton), ibEnd takes
    // slot 3 (secondButton) and ibStart takes slot 1 (thirdButton), so changing the table above
    // changes which button each field points at.
    super(bindingComponent, root, 0
        , (android.widget.ImageButton) bindings[2]
        , (android.widget.ImageButton) bindings[3]
        , (android.widget.ImageButton) bindings[1]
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
