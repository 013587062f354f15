package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

/**
 * Base exposing three ImageButtons. The subclass maps them from indices that do not follow their
 * names.
 */
public abstract class ImageButtonsBinding extends ViewDataBinding {
  public final ImageButton firstButton;

  public final ImageButton secondButton;

  public final ImageButton thirdButton;

  protected ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton firstButton, ImageButton secondButton, ImageButton thirdButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }
}
