/*
 * Exposes a MaterialButton and an AppCompatTextView label for a data-binding layout. The
 * constructor stores both after the ViewDataBinding base is built, and the subclass chooses which
 * mapped views fill them.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextBindingBase extends ViewDataBinding {

    public final MaterialButton button;

    public final AppCompatTextView label;

    protected ButtonTextBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    MaterialButton button, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.label = label;
    }
}
