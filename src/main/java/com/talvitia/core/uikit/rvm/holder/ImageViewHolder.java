/*
 * Binds a DividerViewModel to a single-image layout: the image takes the model's size, margin and
 * tint, and the item root takes the background color and is shown.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ImageViewBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.DividerViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class ImageViewHolder extends BaseViewHolder<DividerViewModel, ImageViewBindingBase> {

    public ImageViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.image));
    }

    @Override
    protected void bindModel(DividerViewModel viewModel) {
        final ImageView imageView = getBinding().image;
        ViewsKt.setSize(imageView, viewModel.getHeight(), viewModel.getWidth());
        ViewsKt.setMargin(imageView, viewModel.getMargin());
        // The image tint comes from getColor() and the root fill from getBackgroundColor(), so the
        // two are colored independently.
        ViewBindings.setTint(imageView, viewModel.getColor());
        final View itemView = this.itemView;
        ViewBindings.setBackground(itemView, viewModel.getBackgroundColor());
        ViewsKt.show(itemView);
    }
}
