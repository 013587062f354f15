/*
 * Abstract binding base with the same shape as RecyclerBinding: a public
 * OrientationAwareRecyclerView and an ImageButtonLabelBinding for the toolbar, both assigned once
 * in the constructor.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.views.OrientationAwareRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  public final OrientationAwareRecyclerView recyclerview;

  public final ImageButtonLabelBinding toolbar;

  protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OrientationAwareRecyclerView recyclerview, ImageButtonLabelBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.toolbar = toolbar;
  }
}
