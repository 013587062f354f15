package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.slider.Slider;

/**
 * Base exposing a Slider between two icons. The subclass maps leftIcon from index 2 and rightIcon
 * from index 1.
 */
public abstract class SliderBinding extends ViewDataBinding {
  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final Slider slider;

  protected SliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.slider = slider;
  }
}
