/*
 * Holds the ControllerHostView of a data-binding layout as a public final field, assigned once
 * after the ViewDataBinding base is constructed from the view the subclass supplies.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talvitia.core.controller.ControllerHostView;

public abstract class ControllerHostBindingBase extends ViewDataBinding {

    public final ControllerHostView controllerHost;

    protected ControllerHostBindingBase(Object bindingComponent, View root, int localFieldCount,
                                        ControllerHostView controllerHost) {
        super(bindingComponent, root, localFieldCount);
        this.controllerHost = controllerHost;
    }
}
