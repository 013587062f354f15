/*
 * Concrete screen binding whose layout includes a second layout inside the CoordinatorLayout.
 * mapBindings gets a ten-slot array plus the include table, so besides the views found by id it
 * creates the included layout's binding at slot 2. The constructor registers that binding as
 * contained, and executeBindings, hasPendingBindings and invalidateAll each forward to it. As a
 * result, the outer binding reports pending work whenever the inner one has some.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ScreenToolbarLayoutBinding extends ScreenToolbarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Slot 1, the CoordinatorLayout, contains the include. The include's binding lands in slot 2,
    // and the layout id tells mapBindings which generated binding to create there.
    sIncludes.setIncludes(1, 
        new String[] {"core__view__widget_setup"},
        new int[] {2},
        new int[] {com.talvitia.core.LayoutIds2.core__view__widget_setup});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.talvitia.core.IdRes.toolbar, 3);
    sViewsWithIds.put(com.talvitia.core.IdRes.constraintRoot, 4);
    sViewsWithIds.put(com.talvitia.core.IdRes.contentFrame, 5);
    sViewsWithIds.put(com.talvitia.core.IdRes.titleText, 6);
    sViewsWithIds.put(com.talvitia.core.IdRes.overlayFrame, 7);
    sViewsWithIds.put(com.talvitia.core.IdRes.frameContainer, 8);
    sViewsWithIds.put(com.talvitia.core.IdRes.actionButton, 9);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ScreenToolbarLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ScreenToolbarLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // The 1 passed up is the local field count, unlike the 0 used by the simpler bindings.
    // widgetSetup is cast from slot 2, where the include table placed it.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[8]
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (android.widget.FrameLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
        , (com.talvitia.core.binding.ControllerHostBindingBase) bindings[2]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        );
    this.coordinator.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registering widgetSetup as contained routes its rebind requests through this binding.
    setContainedBinding(widgetSetup);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(widgetSetup);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (widgetSetup.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 2;
    }
    widgetSetup.invalidateAll();
    requestRebind();
  }
}
