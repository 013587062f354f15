/*
 * Concrete tabbed-screen binding over a ConstraintLayout root. mapBindings fills four slots (root
 * at 0, toolbar view at 1, tabs at 2, pager at 3). The constructor wraps the toolbar view in an
 * ImageButtonLabelBinding when that view is present, then hands everything to TabsPagerBinding.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TabsPagerLayoutBinding extends TabsPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.toolbar, 1);
    sViewsWithIds.put(com.talvitia.core.IdRes.tabs, 2);
    sViewsWithIds.put(com.talvitia.core.IdRes.pager, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public TabsPagerLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private TabsPagerLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // If no view carries the toolbar id, slot 1 is null and headerBinding is stored as null, so
    // callers must check it before use.
    super(bindingComponent, root, 0
        , (com.google.android.material.tabs.TabLayout) bindings[2]
        , bindings[1] != null ? com.talvitia.core.binding.ImageButtonLabelBinding.bind((android.view.View) bindings[1]) : null
        , (androidx.viewpager.widget.ViewPager) bindings[3]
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
    // Setting the flag to 1 and then calling requestRebind schedules executeBindings, which only
    // resets the flag because this layout has no expressions.
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }
}
