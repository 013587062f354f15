/*
 * Binds a ButtonViewModel onto a MaterialButton and forwards button taps to the bound model's
 * onClick callback if one is set. bindModel sets text, size, corner radius and shape, insets,
 * stroke, background tint and ripple from the model, then padding and background on the item root.
 * The holder's only state is the button's original StateListAnimator. It is captured on the first
 * bind and kept for the holder's life, so applyTint can restore it on a later bind after having
 * removed it.
 */
package com.talvitia.core.uikit.rvm.holder;

import kotlin.jvm.functions.Function0;
import android.animation.StateListAnimator;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.ButtonBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.ButtonViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

/**
 * @see ButtonViewModel
 */
public final class MaterialButtonViewHolder
        extends BaseViewHolder<ButtonViewModel, ButtonBindingBase> {
    /**
     * Holds the StateListAnimator the inflated button had before any bind; applyTint puts it back
     * whenever the model has a badge color.
     */
    private StateListAnimator defaultStateListAnimator;

    public MaterialButtonViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.materialButton));
        getBinding().button.setOnClickListener(v -> {
            final Function0<Unit> onClick = getViewModel().getOnClick();
            if (onClick != null) onClick.invoke();
        });
    }

    /**
     * When getBadgeColor() is null, the background tint becomes Color.TRANSPARENT and the animator
     * is removed; otherwise that color becomes the tint and the saved animator is restored.
     * Because the animator comes from the field rather than the button, the field must already be
     * filled before this runs.
     */
    private void applyTint(MaterialButton mbvButton, ButtonViewModel viewModel) {
        @ColorInt int defaultColor = Color.TRANSPARENT;
        final Integer tint = viewModel.getBadgeColor();
        if (tint != null) {
            defaultColor = tint;
            mbvButton.setStateListAnimator(defaultStateListAnimator);
        } else {
            mbvButton.setStateListAnimator(null);
        }
        mbvButton.setBackgroundTintList(ColorStateList.valueOf(defaultColor));
    }

    @Override
    protected void bindModel(ButtonViewModel viewModel) {
        final MaterialButton button = getBinding().button;
        ViewBindings.setRadius(button, viewModel.getCornerRadius());
        ViewBindings.setText(button, viewModel.getText());
        ViewsKt.setSize(button, viewModel.getWidth(), viewModel.getHeight());
        button.setAllCaps(viewModel.isEnabled());
        button.setMinHeight(viewModel.getElevation());
        final ShapeAppearanceModel cornerTreatments = button.getShapeAppearanceModel();
        button.setShapeAppearanceModel(ViewBindings.withShape(cornerTreatments, viewModel.getShape()));
        button.setInsetBottom(viewModel.getAlpha());
        button.setInsetTop(viewModel.getAlpha());
        defaultStateListAnimator = defaultStateListAnimator != null
                ? defaultStateListAnimator
                : button.getStateListAnimator();
        final Integer tint = viewModel.getTint();
        // A null tint gives a transparent stroke, so a recycled button never keeps the previous
        // item's stroke color.
        button.setStrokeColor(ColorStateList.valueOf(tint != null ? tint : Color.TRANSPARENT));
        button.setStrokeWidth(viewModel.getIndex());
        applyTint(button, viewModel);
        button.setRippleColor(ColorStateList.valueOf(viewModel.getPriority()));
        final View itemView = this.itemView;
        ViewBindings.setPadding(itemView, viewModel.getMargin());
        ViewBindings.setBackground(itemView, viewModel.getIconRes());
        ViewsKt.setFullSpan(itemView);
        ViewsKt.show(itemView);
    }
}
