/*
 * Concrete form binding built from an inflated root view. The static table gives each view id a
 * slot from 1 to 9. mapBindings fills a ten-element array, with slot 0 holding the
 * ConstraintLayout root, and the constructor casts each slot into the FormBinding fields. The
 * binding has no variables, so its dirty flag only records whether a rebind is pending.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FormLayoutBinding extends com.talvitia.core.binding.FormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slot numbers must stay below the array size passed to mapBindings. Adding a view would mean a
   * new slot 10 and raising that size from 10 to 11.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.toolbar, 1);
    sViewsWithIds.put(com.talvitia.core.IdRes.secondLabel, 2);
    sViewsWithIds.put(com.talvitia.core.IdRes.spacer, 3);
    sViewsWithIds.put(com.talvitia.core.IdRes.secondLayout, 4);
    sViewsWithIds.put(com.talvitia.core.IdRes.secondInput, 5);
    sViewsWithIds.put(com.talvitia.core.IdRes.firstLabel, 6);
    sViewsWithIds.put(com.talvitia.core.IdRes.firstLayout, 7);
    sViewsWithIds.put(com.talvitia.core.IdRes.firstInput, 8);
    sViewsWithIds.put(com.talvitia.core.IdRes.saveButton, 9);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public FormLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FormLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // The zero is the count of observable local fields, of which there are none here. Each cast
    // reads its slot from the table above: for example, saveButton comes from slot 9 and
    // secondInput from slot 5.
    super(bindingComponent, root, 0
        , (com.google.android.material.button.MaterialButton) bindings[9]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (android.widget.Space) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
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
