/*
 * Holds typed references to the views of the year preview layout: its ConstraintLayout root, a
 * barrier, two images and four text views. They are fixed when the binding is built, so callers
 * use them without id lookups.
 */
package com.talvitia.collection.widget.year.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class YearPreviewBinding extends ViewDataBinding {
  public final Barrier barrierInfo;

  public final ImageView ivDots;

  public final ImageView ivBackground;

  public final ConstraintLayout root;

  public final TextView tvCurrentDay;

  public final TextView tvDate;

  public final TextView tvRestDays;

  public final TextView tvYearPercent;

  /**
   * Each argument is assigned once to its matching final field after the base class has been set
   * up; the subclass supplies them already cast from the mapped view array.
   */
  protected YearPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierInfo, ImageView ivDots, ImageView ivBackground, ConstraintLayout root,
      TextView tvCurrentDay, TextView tvDate, TextView tvRestDays, TextView tvYearPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierInfo = barrierInfo;
    this.ivDots = ivDots;
    this.ivBackground = ivBackground;
    this.root = root;
    this.tvCurrentDay = tvCurrentDay;
    this.tvDate = tvDate;
    this.tvRestDays = tvRestDays;
    this.tvYearPercent = tvYearPercent;
  }
}
