/*
 * Concrete binding for a FrameLayout root that contains one ProgressBar. mapBindings returns two
 * slots, the root at 0 and the bar at 1 from the id table, and the constructor stores both before
 * marking the binding dirty.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgressLayoutBinding extends ProgressBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.progressBar, 1);
  }
  // views

  private final android.widget.FrameLayout frameLayout;

  private long mDirtyFlags = -1L;

  public ProgressLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ProgressLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ProgressBar) bindings[1]
        );
    // The root frame is kept only here and is not exposed. Its layout tag is cleared, and the root
    // view is then tagged with this binding so that DataBindingUtil.getBinding can find it later.
    this.frameLayout = (android.widget.FrameLayout) bindings[0];
    this.frameLayout.setTag(null);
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
