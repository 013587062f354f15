/*
 * Holds typed references to the background image, the dots image and the year text of a year-dots
 * layout, fixed when the binding is built so callers reach these views without looking them up by
 * id.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class YearDotsBinding extends ViewDataBinding {
  public final ImageView containerDots;

  public final ImageView ivBackground;

  public final TextView tvYear;

  protected YearDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView containerDots, ImageView ivBackground, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerDots = containerDots;
    this.ivBackground = ivBackground;
    this.tvYear = tvYear;
  }
}
