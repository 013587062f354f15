/*
 * Renders a blank spacer item. The holder inflates a single-view layout, and on each bind it sizes
 * the item view from the SpaceViewModel's height and width and applies its optional background
 * colour. No click listener is installed.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.SingleViewBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.SpaceViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class IconRowHolder extends BaseViewHolder<SpaceViewModel, SingleViewBinding> {

    public IconRowHolder(ViewGroup parent) {
        super(ViewBindings.inflateBinding(parent, LayoutIds2.ICON_ROW));
    }

    @Override
    protected void bindModel(SpaceViewModel viewModel) {
        View view = itemView;
        // The arguments go in height, width order.
        ViewsKt.setSize(view, viewModel.getHeight(), viewModel.getWidth());
        ViewBindings.setBackgroundColorOrNull(view, viewModel.getBackgroundColor());
        ViewsKt.setFullSpan(view);
    }
}
