/*
 * Shows one list card holding two widget previews, a percent preview and a minimal year preview,
 * and each preview takes clicks on its own. The constructor inflates the card layout and wires
 * each preview's root to the matching callback of the bound PercentYearMinViewModel. bindModel
 * posts bindPreviews to the item view, which then styles both previews with the model's theme.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.PercentPreviewBinding;
import com.talvitia.collection.widget.year.binding.PercentYearMinCardBaseBinding;
import com.talvitia.collection.widget.year.binding.YearDotsBinding;
import com.talvitia.collection.widget.year.percent.PercentWidgetBinder;
import com.talvitia.collection.widget.year.setup2.PreviewBinder;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.views.ViewBindings;
import com.talvitia.core.widget.Theme;

public final class PercentYearMinHolder extends BaseViewHolder<PercentYearMinViewModel, PercentYearMinCardBaseBinding> {

    public PercentYearMinHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, R.layout.holder_rvm_percent_year_min));
        PercentPreviewBinding percentPreview = getBinding().widgetPreviewPercent;
        View percent = percentPreview.getRoot();
        // The listener looks up the view model at click time, so after the holder is rebound a
        // click runs the new model's callback without re-registering listeners.
        percent.setOnClickListener(v -> PercentYearMinHolder.viewModelOf(PercentYearMinHolder.this).getOnClickPercent().invoke());
        YearDotsBinding yearMinimalPreview = getBinding().widgetPreviewYearMin;
        View yearMin = yearMinimalPreview.getRoot();
        yearMin.setOnClickListener(v -> PercentYearMinHolder.viewModelOf(PercentYearMinHolder.this).getOnClickYearMin().invoke());
    }

    /**
     * Static accessor the click lambdas use to reach the holder's current view model.
     */
    public static final PercentYearMinViewModel viewModelOf(PercentYearMinHolder percentYearMinHolder) {
        return percentYearMinHolder.getViewModel();
    }

    @Override
    protected void bindModel(PercentYearMinViewModel viewModel) {
        // Posting defers the preview binding until the item view's queue runs it, after this call
        // returns, and the model captured here is the one applied even if the holder is rebound
        // first.
        this.itemView.post(() -> PercentYearMinHolder.bindPreviews(PercentYearMinHolder.this, viewModel));
    }

    /**
     * Both previews take the same context and theme, and each binder fills its preview binding
     * directly.
     */
    private static final void bindPreviews(PercentYearMinHolder holder, PercentYearMinViewModel viewModel) {
        Context context = holder.itemView.getContext();
        Theme theme = viewModel.getTheme();
        PercentPreviewBinding percentPreviewBinding = holder.getBinding().widgetPreviewPercent;
        PercentWidgetBinder.bind(context, theme, percentPreviewBinding);

        Context context1 = holder.itemView.getContext();
        Theme theme1 = viewModel.getTheme();
        YearDotsBinding yearDotsBinding = holder.getBinding().widgetPreviewYearMin;
        PreviewBinder.bindPreview(context1, theme1, yearDotsBinding);
    }
}
