/*
 * Abstract binding base that holds one ControllerHostView reference, handed in by a subclass
 * constructor along with the arguments passed up to ViewDataBinding.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.controller.ControllerHostView;

public abstract class ControllerHostBinding extends ViewDataBinding {
  public final ControllerHostView controllerHost;

  protected ControllerHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ControllerHostView controllerHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerHost = controllerHost;
  }
}
