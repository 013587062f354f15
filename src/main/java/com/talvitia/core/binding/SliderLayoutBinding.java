/*
 * Concrete slider binding over a ConstraintLayout root. mapBindings fills a four-slot array, with
 * the root at 0 and the icons and slider at 1 to 3. The constructor passes them to SliderBinding,
 * then marks the binding dirty so its empty executeBindings runs on the next rebind.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SliderLayoutBinding extends SliderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // leftIcon takes index 1 and rightIcon index 2. The constructor casts by these numbers.
    sViewsWithIds.put(com.talvitia.core.IdRes.leftIcon, 1);
    sViewsWithIds.put(com.talvitia.core.IdRes.rightIcon, 2);
    // The slider takes slot 3, the highest index that fits the four-element array requested from
    // mapBindings.
    sViewsWithIds.put(com.talvitia.core.IdRes.slider, 3);
  }
  // views
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public SliderLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SliderLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // With the table above, ivEnd receives slot 2 (rightIcon) and ivStart receives slot 1
    // (leftIcon). The argument order follows the SliderBinding constructor, not the slot order.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.google.android.material.slider.Slider) bindings[3]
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
