/*
 * Holds the single MaterialButton that a data-binding layout exposes, set once by the constructor
 * from whichever subclass mapped the views.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBindingBase extends ViewDataBinding {

    public final MaterialButton button;

    protected ButtonBindingBase(Object bindingComponent, View root, int localFieldCount,
                                MaterialButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
