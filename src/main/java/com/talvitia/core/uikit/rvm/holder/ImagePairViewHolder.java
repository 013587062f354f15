/*
 * Binds a CardSeparatorViewModel to a layout with two images and computes the item's height. The
 * end image is loaded according to isTop and the start image according to isBottom, and both are
 * tinted with the card color, while the item background takes the space color. The height adds one
 * copy of a resource dimension for each of isTop and isBottom to the model's own space height.
 * Horizontal margins go into the first two margin arguments.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvitia.core.ColorIds;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.TwoImageBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.CardSeparatorViewModel;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class ImagePairViewHolder
        extends BaseViewHolder<CardSeparatorViewModel, TwoImageBindingBase> {

    public ImagePairViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.imagePair));
    }

    @Override
    protected void bindModel(CardSeparatorViewModel viewModel) {
        final ImageView endImage = getBinding().endImage;
        ViewBindings.loadImage(endImage, viewModel.isTop(), View.INVISIBLE, false, 0L);
        ViewBindings.setTint(endImage, viewModel.getCardColor());
        final ImageView startImage = getBinding().startImage;
        ViewBindings.loadImage(startImage, viewModel.isBottom(), View.INVISIBLE, false, 0L);
        ViewBindings.setTint(startImage, viewModel.getCardColor());
        final View itemView = this.itemView;
        itemView.setBackgroundColor(viewModel.getSpaceColor());
        // Example: with the dimension at 8 px and getSpaceHeight() at 4, top and bottom both set
        // give 8*2+4 = 20, only one of them gives 8+4 = 12, and neither gives 0+4 = 4.
        final int spaceHeight;
        if (viewModel.isTop() && viewModel.isBottom()) {
            spaceHeight = ContextResourcesKt.getDimensionPixelSize(itemView.getContext(), ColorIds.firstColorId) * 2;
        } else if (viewModel.isTop() || viewModel.isBottom()) {
            spaceHeight = ContextResourcesKt.getDimensionPixelSize(itemView.getContext(), ColorIds.firstColorId);
        } else {
            spaceHeight = 0;
        }
        final int height = spaceHeight + viewModel.getSpaceHeight();
        ViewsKt.setHeight(itemView, height);
        // Only the first two margin arguments take the model's horizontal margin; the remaining
        // two are fixed at 0 on every bind.
        ViewsKt.setMargins(
                itemView,
                viewModel.getMarginHorizontal(),
                viewModel.getMarginHorizontal(),
                0,
                0
        );
    }
}
