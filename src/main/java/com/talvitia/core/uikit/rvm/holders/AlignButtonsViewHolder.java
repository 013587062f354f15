/*
 * Binds a RadioButton3ViewModel to a row of three image buttons and reports which one was tapped.
 * Each button's click listener, installed once in the constructor, calls the bound model's onClick
 * with a fixed index: 0 for start, 1 for center, 2 for end. bindModel gives each button its icon,
 * background resource and a minimum width of Dimens.dp(100), then sets the row's background color
 * and margin.
 */
package com.talvitia.core.uikit.rvm.holders;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ImageButtonsBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel.RadioButton3ViewModel;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

public final class AlignButtonsViewHolder extends BaseViewHolder<RadioButton3ViewModel, ImageButtonsBinding> {

    public AlignButtonsViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.alignButtons));
        // The index is the only thing telling the callback which button was pressed, so callers
        // rely on 0, 1 and 2 staying mapped to start, center and end. A null callback makes the
        // tap do nothing.
        getBinding().ibStart.setOnClickListener(v -> {
            final Function1<Integer, Unit> onChange = getViewModel().getOnClick();
            if (onChange != null) onChange.invoke(0);
        });
        getBinding().ibCenter.setOnClickListener(v -> {
            final Function1<Integer, Unit> onChange = getViewModel().getOnClick();
            if (onChange != null) onChange.invoke(1);
        });
        getBinding().ibEnd.setOnClickListener(v -> {
            final Function1<Integer, Unit> onChange = getViewModel().getOnClick();
            if (onChange != null) onChange.invoke(2);
        });
    }

    @Override
    protected void bindModel(RadioButton3ViewModel viewModel) {
        final ImageButton startIb = getBinding().ibStart;
        ViewBindings.setIcon(startIb, viewModel.getStartIcon());
        startIb.setBackgroundResource(viewModel.getStartBackground());
        // All three buttons get the same minimum width, so the three targets share one lower bound
        // regardless of their icons.
        ViewsKt.setMinWidth(startIb, Dimens.dp(100));

        final ImageButton centerIb = getBinding().ibCenter;
        ViewBindings.setIcon(centerIb, viewModel.getCenterIcon());
        centerIb.setBackgroundResource(viewModel.getCenterBackground());
        ViewsKt.setMinWidth(centerIb, Dimens.dp(100));

        final ImageButton endIb = getBinding().ibEnd;
        ViewBindings.setIcon(endIb, viewModel.getEndIcon());
        endIb.setBackgroundResource(viewModel.getEndBackground());
        ViewsKt.setMinWidth(endIb, Dimens.dp(100));

        final View itemView = this.itemView;
        itemView.setBackgroundColor(viewModel.getBackgroundColor());

        ViewsKt.setMargin(itemView, viewModel.getMargin());
    }
}
