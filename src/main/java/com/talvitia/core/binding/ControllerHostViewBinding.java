/*
 * Binds a layout whose root view is itself the ControllerHostView. mapBindings collects a single
 * slot, the constructor stores it as controllerHost, and one dirty flag drives the ViewDataBinding
 * rebind cycle, with no variables or expressions to evaluate.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ControllerHostViewBinding extends ControllerHostBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so the binding reports pending work even before invalidateAll sets it to 1;
   * executeBindings clears it to 0 under the same lock that hasPendingBindings reads.
   */
  private long mDirtyFlags = -1L;

  public ControllerHostViewBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ControllerHostViewBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.talvitia.core.controller.ControllerHostView) bindings[0]
        );
    this.controllerHost.setTag(null);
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
