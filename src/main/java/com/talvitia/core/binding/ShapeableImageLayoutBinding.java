/*
 * Concrete binding where the root FrameLayout is itself the exposed frame field. mapBindings
 * returns two slots, the root at 0 and the image at 1 from the id table, so unlike the other
 * layout bindings no separate private root field is kept.
 */
package com.talvitia.core.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShapeableImageLayoutBinding extends ShapeableImageBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(com.talvitia.core.IdRes.shapeableImage, 1);
  }

  private long mDirtyFlags = -1L;

  public ShapeableImageLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ShapeableImageLayoutBinding(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[0]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // Because frame is the root view, clearing its layout tag here is the root cleanup, done
    // before setRootTag attaches this binding to it.
    this.frame.setTag(null);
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
