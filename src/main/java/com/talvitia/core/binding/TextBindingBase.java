/*
 * Holds one AppCompatTextView label of a data-binding layout, set once by the constructor after
 * the ViewDataBinding base is built.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding {

    public final AppCompatTextView label;

    protected TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                              AppCompatTextView label) {
        super(bindingComponent, root, localFieldCount);
        this.label = label;
    }
}
