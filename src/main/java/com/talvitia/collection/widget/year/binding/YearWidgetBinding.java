/*
 * Holds typed references to the views of the year widget layout: two frame containers, a linear
 * group, background and progress images, and two text views. They are fixed when the binding is
 * built, so callers use them without id lookups.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class YearWidgetBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView ivBackground;

  public final ImageView ivProgress;

  public final TextView tvDate;

  public final TextView tvYearPercent;

  public final LinearLayout vgYearPercent;

  public final FrameLayout vgYearPercentTextInfo;

  /**
   * The subclass passes each view already cast, and this constructor only stores them after the
   * base class has recorded the root and the binding component.
   */
  protected YearWidgetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ImageView ivBackground, ImageView ivProgress, TextView tvDate,
      TextView tvYearPercent, LinearLayout vgYearPercent, FrameLayout vgYearPercentTextInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivBackground = ivBackground;
    this.ivProgress = ivProgress;
    this.tvDate = tvDate;
    this.tvYearPercent = tvYearPercent;
    this.vgYearPercent = vgYearPercent;
    this.vgYearPercentTextInfo = vgYearPercentTextInfo;
  }
}
