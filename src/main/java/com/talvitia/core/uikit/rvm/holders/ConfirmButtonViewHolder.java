/*
 * Binds a TipViewModel to a layout with a label and an OK button. The label shows the model's
 * text, the root takes the model's margin, and the item is shown. The OK listener is installed
 * once and calls onOkClick on whichever model is bound when the button is tapped.
 */
package com.talvitia.core.uikit.rvm.holders;

import android.view.ViewGroup;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ButtonTextItemBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel.TipViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

public final class ConfirmButtonViewHolder extends BaseViewHolder<TipViewModel, ButtonTextItemBindingBase> {

    public ConfirmButtonViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.confirmButton));
        getBinding().btnOk.setOnClickListener(v -> getViewModel().getOnOkClick().invoke());
    }

    @Override
    protected void bindModel(TipViewModel viewModel) {
        getBinding().label.setText(viewModel.getText());
        ViewsKt.setMargin(getBinding().getRoot(), viewModel.getMargin());
        ViewsKt.setFullSpan(itemView);
        ViewsKt.show(itemView);
    }
}
