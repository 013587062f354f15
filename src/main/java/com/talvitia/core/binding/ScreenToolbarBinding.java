/*
 * Abstract binding base for a screen with a toolbar, a title, an action button, several frames and
 * a nested binding for an included widget-setup layout. Fields are declared in two groups, but the
 * constructor assigns all nine. A subclass must pass views in parameter order, since three
 * arguments share the FrameLayout type and a swap would still compile.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public abstract class ScreenToolbarBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final FrameLayout contentFrame;

  public final CoordinatorLayout coordinator;

  public final FrameLayout overlayFrame;

  public final MaterialToolbar toolbar;

  public final TextView titleText;

  protected ScreenToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameContainer, MaterialButton actionButton, FrameLayout contentFrame,
      FrameLayout overlayFrame, CoordinatorLayout coordinator, ControllerHostBindingBase widgetSetup,
      MaterialToolbar toolbar, TextView titleText, ConstraintLayout constraintRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContainer = frameContainer;
    this.actionButton = actionButton;
    this.contentFrame = contentFrame;
    this.overlayFrame = overlayFrame;
    this.coordinator = coordinator;
    this.widgetSetup = widgetSetup;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.constraintRoot = constraintRoot;
  }

  public final FrameLayout frameContainer;

  /**
   * Holds the binding of the included layout rather than a View. The subclass registers it as a
   * contained binding so that rebinds reach it.
   */
  public final ControllerHostBindingBase widgetSetup;

  public final ConstraintLayout constraintRoot;
}
