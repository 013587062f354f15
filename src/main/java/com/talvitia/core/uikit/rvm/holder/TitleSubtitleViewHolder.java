/*
 * Binds an EmptyViewModel's title and subtitle to the two text views of an inflated layout and
 * shows the item root; the holder has no listeners and no state of its own.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.TitleSubtitleBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.EmptyViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class TitleSubtitleViewHolder
        extends BaseViewHolder<EmptyViewModel, TitleSubtitleBindingBase> {

    public TitleSubtitleViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.titleSubtitle));
    }

    @Override
    protected void bindModel(EmptyViewModel viewModel) {
        AppCompatTextView tvTitle = getBinding().tvTitle;
        ViewBindings.setText(tvTitle, viewModel.getTitle());
        AppCompatTextView tvSubtitle = getBinding().tvSubtitle;
        ViewBindings.setText(tvSubtitle, viewModel.getSubtitle());
        ViewsKt.show(itemView);
    }
}
