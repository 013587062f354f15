/*
 * Binds an ItemButtonViewModel onto an inflated action-row layout. The constructor inflates the
 * layout once and installs a single row click listener. bindModel then copies the model's padding,
 * three texts, two icons, minimum height, clickability, background and margin onto the views each
 * time a model is bound. The click listener reads getViewModel() when the tap happens instead of
 * capturing a model, so one listener serves every model the recycled holder later shows.
 */
package com.talvitia.core.uikit.rvm.holder;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.DetailCardBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.ItemButtonViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

/**
 * @see ItemButtonViewModel
 */
public final class ActionRowViewHolder
        extends BaseViewHolder<ItemButtonViewModel, DetailCardBindingBase> {

    public ActionRowViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.actionRow));
        itemView.setOnClickListener(this::onRowClick);
    }

    /**
     * Only the bound model's onClick callback is consulted; when it is null the tap does nothing.
     */
    private void onRowClick(View view) {
        final Function0<Unit> onClick = getViewModel().getOnClick();
        if (onClick != null) onClick.invoke();
    }

    @Override
    protected void bindModel(ItemButtonViewModel viewModel) {
        final ConstraintLayout containerLayout = getBinding().container;
        ViewBindings.setPadding(containerLayout, viewModel.getPadding());
        final AppCompatTextView detailView = getBinding().tvTopText;
        ViewBindings.setText(detailView, viewModel.getTitle());
        final AppCompatTextView subtitleView = getBinding().tvBottomText;
        ViewBindings.setText(subtitleView, viewModel.getSubtitle());
        final AppCompatTextView titleView = getBinding().tvAction;
        ViewBindings.setText(titleView, viewModel.getAction());
        final ImageView iconEndView = getBinding().ivIconRight;
        ViewBindings.setIcon(iconEndView, viewModel.getEndIcon());
        final ImageView iconStartView = getBinding().ivIconLeft;
        ViewBindings.setIcon(iconStartView, viewModel.getStartIcon());
        final View itemView = this.itemView;
        itemView.setMinimumHeight(viewModel.getMinHeight());
        itemView.setClickable(viewModel.isClickable());
        // Reads back the flag set just above, so focusable always matches clickable and a
        // non-clickable row also drops out of focus; this call must stay after setClickable.
        itemView.setFocusable(itemView.isClickable());
        ViewsKt.show(itemView);
        ViewBindings.setBackground(itemView, viewModel.getBackgroundColor());
        ViewsKt.setMargin(itemView, viewModel.getMargin());
    }
}
