/*
 * Binds a PictureViewModel to a layout with a ShapeableImageView. The image receives the model's
 * picture and a radius read from getGravity(), and the item root then takes the model's background
 * color and is shown. The holder installs no listeners and keeps no state of its own.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.imageview.ShapeableImageView;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ShapeableImageBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.PictureViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class ShapeImageViewHolder
        extends BaseViewHolder<PictureViewModel, ShapeableImageBinding> {

    public ShapeImageViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.shapeImage));
    }

    @Override
    protected void bindModel(PictureViewModel viewModel) {
        final ShapeableImageView imageView = getBinding().shapeableImage;
        ViewBindings.setPicture(imageView, viewModel.getPicture());
        ViewBindings.setRadius(imageView, viewModel.getGravity());
        final View itemView = this.itemView;
        ViewBindings.setBackground(itemView, viewModel.getBackgroundColor());
        ViewsKt.show(itemView);
    }
}
