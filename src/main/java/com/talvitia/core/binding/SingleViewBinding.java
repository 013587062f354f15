/*
 * Abstract binding base exposing one View, set once by the subclass constructor after the standard
 * ViewDataBinding setup.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {
  public final View view;

  protected SingleViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
  }
}
