/*
 * Exposes an AppCompatImageButton and an OrientationAwareRecyclerView for a data-binding layout.
 * The constructor stores both after the ViewDataBinding base is set up; the first view parameter
 * becomes imageButton and the second becomes recycler.
 */
package com.talvitia.core.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.talvitia.core.views.OrientationAwareRecyclerView;

public abstract class ImageButtonRecyclerBindingBase extends ViewDataBinding {

    public final AppCompatImageButton imageButton;

    public final OrientationAwareRecyclerView recycler;

    protected ImageButtonRecyclerBindingBase(Object bindingComponent, View root, int localFieldCount,
                                             AppCompatImageButton imageButton,
                                             OrientationAwareRecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.imageButton = imageButton;
        this.recycler = recycler;
    }
}
