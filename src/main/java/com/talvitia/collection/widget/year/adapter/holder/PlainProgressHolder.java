/*
 * Shows one list card holding two widget previews, a plain preview and a progress preview, and
 * each preview takes clicks on its own. The constructor inflates the card layout and wires each
 * preview's root to the matching callback of the bound PlainProgressViewModel. bindModel posts
 * bindPreviews to the item view, which then styles both previews with the model's theme.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.PlainPreviewBinding;
import com.talvitia.collection.widget.year.binding.PlainProgressCardBaseBinding;
import com.talvitia.collection.widget.year.binding.YearWidgetBinding;
import com.talvitia.collection.widget.year.plainsetup.PlainSetupBinder;
import com.talvitia.collection.widget.year.progress.ProgressWidgetBinder;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.views.ViewBindings;
import com.talvitia.core.widget.Theme;

public final class PlainProgressHolder extends BaseViewHolder<PlainProgressViewModel, PlainProgressCardBaseBinding> {

    public PlainProgressHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, R.layout.holder_rvm_plain_progress_card));
        PlainPreviewBinding plainPreview = getBinding().widgetPreviewPlain;
        View plain = plainPreview.getRoot();
        // The listener looks up the view model at click time, so after the holder is rebound a
        // click runs the new model's callback without re-registering listeners.
        plain.setOnClickListener(v -> PlainProgressHolder.viewModelOf(PlainProgressHolder.this).getOnClickPlain().invoke());
        YearWidgetBinding progressPreview = getBinding().widgetPreviewProgress;
        View progress = progressPreview.getRoot();
        progress.setOnClickListener(v -> PlainProgressHolder.viewModelOf(PlainProgressHolder.this).getOnClickProgress().invoke());
    }

    /**
     * Static accessor the click lambdas use to reach the holder's current view model.
     */
    public static final PlainProgressViewModel viewModelOf(PlainProgressHolder plainProgressHolder) {
        return plainProgressHolder.getViewModel();
    }

    @Override
    protected void bindModel(PlainProgressViewModel viewModel) {
        // Posting defers the preview binding until the item view's queue runs it, after this call
        // returns, and the model captured here is the one applied even if the holder is rebound
        // first.
        this.itemView.post(() -> PlainProgressHolder.bindPreviews(PlainProgressHolder.this, viewModel));
    }

    /**
     * Both previews take the same context and theme, one styled by PlainSetupBinder and the other
     * by ProgressWidgetBinder.
     */
    private static final void bindPreviews(PlainProgressHolder holder, PlainProgressViewModel viewModel) {
        Context context = holder.itemView.getContext();
        Theme theme = viewModel.getTheme();
        PlainPreviewBinding plainPreviewBinding = holder.getBinding().widgetPreviewPlain;
        PlainSetupBinder.bind(context, theme, plainPreviewBinding);

        Context context1 = holder.itemView.getContext();
        Theme theme1 = viewModel.getTheme();
        YearWidgetBinding yearWidgetBinding = holder.getBinding().widgetPreviewProgress;
        ProgressWidgetBinder.bind(context1, theme1, yearWidgetBinding);
    }
}
