/*
 * Holds a start and an end ImageView for a data-binding layout. The first view parameter becomes
 * startImage and the second becomes endImage, both set once after the base is built.
 */
package com.talvitia.core.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoImageBindingBase extends ViewDataBinding {

    public final ImageView startImage;

    public final ImageView endImage;

    protected TwoImageBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  ImageView startImage, ImageView endImage) {
        super(bindingComponent, root, localFieldCount);
        this.startImage = startImage;
        this.endImage = endImage;
    }
}
