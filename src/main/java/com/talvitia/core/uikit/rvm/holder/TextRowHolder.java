/*
 * Shows one clickable line of text from a TextViewModel in a list. The constructor inflates the
 * layout and attaches a click listener that reads the model's callback at click time. bindModel
 * applies the text and its padding to the label, then applies minimum height, background, span and
 * margins to the whole item view.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.TextBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.TextViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TextRowHolder extends BaseViewHolder<TextViewModel, TextBindingBase> {

    public TextRowHolder(ViewGroup parent) {
        super(ViewBindings.inflateBinding(parent, LayoutIds2.TEXT_ROW));
        // A null callback leaves the click without effect. Because the lookup happens on each
        // click, rebinding needs no new listener.
        itemView.setOnClickListener(view -> {
            Function0<Unit> onClick = getViewModel().getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        });
    }

    @Override
    protected void bindModel(TextViewModel viewModel) {
        AppCompatTextView label = getBinding().label;
        ViewBindings.setPaddingFrom(label, viewModel.getPadding());
        ViewBindings.bindText(label, viewModel.getText());

        View view = itemView;
        view.setMinimumHeight(viewModel.getMinHeight());
        ViewBindings.setBackgroundColorOrNull(view, viewModel.getBackgroundColor());
        ViewsKt.setFullSpan(view);
        ViewsKt.setMarginsFrom(view, viewModel.getMargin());
    }
}
