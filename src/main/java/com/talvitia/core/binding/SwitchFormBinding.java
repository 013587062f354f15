package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a switch row with an icon, two texts and dividers.
 */
public abstract class SwitchFormBinding extends ViewDataBinding {
  public final View bottomDivider;

  public final ImageView icon;

  /**
   * This is a view field, separate from the binding root passed as _root.
   */
  public final ConstraintLayout root;

  public final SwitchCompat switchControl;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView titleText;

  public final View topDivider;

  /**
   * Parameter order differs from field order. Callers must follow this signature.
   */
  protected SwitchFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, View topDivider, View bottomDivider, ImageView icon,
      SwitchCompat switchControl, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.icon = icon;
    this.switchControl = switchControl;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
