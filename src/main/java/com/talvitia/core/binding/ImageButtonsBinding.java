/*
 * Abstract binding base that exposes three ImageButtons named by position (start, center and end),
 * stored as public final fields by the subclass constructor.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonsBinding extends ViewDataBinding {
  public final ImageButton ibCenter;

  public final ImageButton ibEnd;

  public final ImageButton ibStart;

  protected ImageButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibCenter, ImageButton ibEnd, ImageButton ibStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ibCenter = ibCenter;
    this.ibEnd = ibEnd;
    this.ibStart = ibStart;
  }
}
