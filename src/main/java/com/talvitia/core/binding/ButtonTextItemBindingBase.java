/*
 * Exposes a MaterialButton named btnOk and an AppCompatTextView label, both stored once after the
 * ViewDataBinding base constructor runs. Parameter order is button first, then label, and
 * subclasses must pass views in that order.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonTextItemBindingBase extends ViewDataBinding {

    public final MaterialButton btnOk;

    public final AppCompatTextView label;

    protected ButtonTextItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        MaterialButton btnOk, AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.btnOk = btnOk;
        this.label = label;
    }
}
