/*
 * Holds one ImageView of a data-binding layout, assigned once by the constructor from the
 * subclass's mapped view.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

    public final ImageView image;

    protected ImageBindingBase(Object bindingComponent, View root, int localFieldCount,
                               ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
