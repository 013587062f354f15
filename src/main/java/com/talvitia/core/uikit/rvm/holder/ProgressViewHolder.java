/*
 * Binds a LoadingViewModel to a layout holding a ProgressBar. The item root takes the model's
 * height, padding and background and is shown, and the progress bar takes the model's size and
 * color through ViewsKt helpers. No listeners or holder state are involved, so each bind sets
 * every property afresh from the model.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ProgressBarBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.LoadingViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class ProgressViewHolder extends BaseViewHolder<LoadingViewModel, ProgressBarBinding> {

    public ProgressViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.progress));
    }

    @Override
    protected void bindModel(LoadingViewModel viewModel) {
        final View itemView = this.itemView;
        ViewsKt.setHeight(itemView, viewModel.getHeight());
        ViewsKt.show(itemView);
        ViewBindings.setPadding(itemView, viewModel.getPadding());
        ViewBindings.setBackground(itemView, viewModel.getBackgroundColor());
        final ProgressBar progressBar = getBinding().progressBar;
        ViewsKt.setProgressSize(progressBar, viewModel.getSize());
        ViewsKt.setProgressColor(progressBar, viewModel.getColor());
    }
}
