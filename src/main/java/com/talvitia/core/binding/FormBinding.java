/*
 * Abstract binding base for a form screen with a toolbar, two labelled text inputs with their
 * TextInputLayout wrappers, a spacer and a save button. A subclass finds the views and passes them
 * in, and this class only stores them as public final fields next to the ViewDataBinding state.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FormBinding extends ViewDataBinding {
  public final MaterialButton saveButton;

  public final TextInputEditText firstInput;

  public final TextInputEditText secondInput;

  public final Space spacer;

  public final TextInputLayout firstLayout;

  public final TextInputLayout secondLayout;

  public final MaterialToolbar toolbar;

  public final TextView firstLabel;

  public final TextView secondLabel;

  /**
   * The parameter order differs from the field order, so a subclass must pass views in parameter
   * order. Swapping two same-typed arguments, such as the two inputs or the two layouts, would
   * still compile but would bind the wrong views.
   */
  protected FormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton saveButton, TextInputEditText firstInput, TextInputEditText secondInput,
      Space spacer, TextInputLayout firstLayout, TextInputLayout secondLayout,
      MaterialToolbar toolbar, TextView firstLabel, TextView secondLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.spacer = spacer;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.toolbar = toolbar;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
  }
}
