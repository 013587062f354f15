/*
 * Abstract binding base for a switch row: a ConstraintLayout container, top and bottom dividers, a
 * left icon, a SwitchCompat and two text views. The constructor takes the bottom text view before
 * the top one, so callers must match that order; both are AppCompatTextView, so a swap would still
 * compile.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SwitchFormBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final ImageView ivIconLeft;

  public final ConstraintLayout container;

  public final SwitchCompat switchControl;

  public final AppCompatTextView tvTopText;

  public final AppCompatTextView tvBottomText;

  public final View topDivider;

  protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, View topDivider, View bottomDivider, ImageView ivIconLeft,
      SwitchCompat switchControl, AppCompatTextView tvBottomText, AppCompatTextView tvTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.ivIconLeft = ivIconLeft;
    this.switchControl = switchControl;
    this.tvBottomText = tvBottomText;
    this.tvTopText = tvTopText;
  }
}
