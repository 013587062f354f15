package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Base exposing a Slider between two icons. The subclass maps ivEnd from index 2 and ivStart
 * from index 1.
 */
public abstract class SliderBinding extends ViewDataBinding {
  public final AppCompatImageView ivEnd;

  public final AppCompatImageView ivStart;

  public final Slider slider;

  protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEnd, AppCompatImageView ivStart, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEnd = ivEnd;
    this.ivStart = ivStart;
    this.slider = slider;
  }
}
