/*
 * Shows one list card with a single year-grid widget preview, where the whole card takes clicks.
 * The constructor inflates the card and sends clicks to the bound YearGridViewModel's callback.
 * bindModel posts bindPreview to the item view, which styles the preview with the model's theme.
 */
package com.talvitia.collection.widget.year.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.YearPreviewBaseBinding;
import com.talvitia.collection.widget.year.binding.YearPreviewBinding;
import com.talvitia.collection.widget.year.setup.WidgetPreviewBinder;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.views.ViewBindings;
import com.talvitia.core.widget.Theme;

public final class YearGridHolder extends BaseViewHolder<YearGridViewModel, YearPreviewBaseBinding> {

    public YearGridHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, R.layout.holder_rvm_year_grid_card));
        View itemView = this.itemView;
        // The whole item view is the click target, and the model is looked up at click time, so
        // rebinding needs no new listener.
        itemView.setOnClickListener(v -> YearGridHolder.viewModelOf(YearGridHolder.this).getOnClick().invoke());
    }

    /**
     * Static accessor the click lambda uses to reach the holder's current view model.
     */
    public static final YearGridViewModel viewModelOf(YearGridHolder yearGridHolder) {
        return yearGridHolder.getViewModel();
    }

    @Override
    protected void bindModel(YearGridViewModel viewModel) {
        // Posting defers the binding until the item view's queue runs it, after this call returns,
        // and it applies the model captured here even if the holder is rebound first.
        this.itemView.post(() -> YearGridHolder.bindPreview(YearGridHolder.this, viewModel));
    }

    private static final void bindPreview(YearGridHolder holder, YearGridViewModel viewModel) {
        Context context = holder.itemView.getContext();
        Theme theme = viewModel.getTheme();
        YearPreviewBinding yearPreviewBinding = holder.getBinding().widgetPreview;
        WidgetPreviewBinder.bind(context, theme, yearPreviewBinding);
    }
}
