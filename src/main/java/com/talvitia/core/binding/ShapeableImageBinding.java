/*
 * Abstract binding base holding a FrameLayout and the ShapeableImageView inside it, both assigned
 * once by the subclass constructor along with the ViewDataBinding arguments.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeableImageBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final ShapeableImageView shapeableImage;

  protected ShapeableImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frame, ShapeableImageView shapeableImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
    this.shapeableImage = shapeableImage;
  }
}
