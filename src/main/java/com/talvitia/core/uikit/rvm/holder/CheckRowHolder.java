/*
 * Binds a settings row with a top text, a bottom text, a left icon and a switch to a
 * SettingSwitchViewModel, and forwards row clicks to the model's callback. The constructor
 * inflates the layout and installs the click listener once. Each call to bindModel then copies the
 * model's texts, icon, checked state and layout values onto the views.
 */
package com.talvitia.core.uikit.rvm.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.SwitchFormBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.SettingSwitchViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckRowHolder extends BaseViewHolder<SettingSwitchViewModel, SwitchFormBinding> {

    public CheckRowHolder(ViewGroup parent) {
        super(ViewBindings.inflateBinding(parent, LayoutIds2.CHECK_ROW));
        // The callback is looked up on each click instead of being captured here, so it follows
        // whichever model the holder is bound to at that moment. A null callback makes the click a
        // no-op.
        itemView.setOnClickListener(view -> {
            Function0<Unit> onClick = getViewModel().getOnClick();
            if (onClick != null) {
                onClick.invoke();
            }
        });
    }

    @Override
    protected void bindModel(SettingSwitchViewModel viewModel) {
        AppCompatTextView topText = getBinding().tvTopText;
        ViewBindings.bindText(topText, viewModel.getTitle());
        AppCompatTextView bottomText = getBinding().tvBottomText;
        ViewBindings.bindText(bottomText, viewModel.getSubtitle());
        ImageView leftIcon = getBinding().ivIconLeft;
        ViewBindings.bindIcon(leftIcon, viewModel.getIcon());

        getBinding().switchControl.setChecked(viewModel.isChecked());

        ConstraintLayout container = getBinding().container;
        ViewBindings.setPaddingFrom(container, viewModel.getPadding());

        // Minimum height, span, background and margins go on the item view itself, while the
        // padding above went to the inner container.
        View view = itemView;
        view.setMinimumHeight(viewModel.getMinHeight());
        ViewsKt.setFullSpan(view);
        ViewBindings.setBackgroundColorOrNull(view, viewModel.getBackgroundColor());
        ViewsKt.setMarginsFrom(view, viewModel.getMargin());
    }
}
