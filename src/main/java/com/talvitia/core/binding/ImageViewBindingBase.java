/*
 * Holds one ImageView of a data-binding layout, stored once by the constructor after the
 * ViewDataBinding base is built.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageViewBindingBase extends ViewDataBinding {

    public final ImageView image;

    protected ImageViewBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
