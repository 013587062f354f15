/*
 * Binds a SliderViewModel to a layout with a Material Slider flanked by two icons, and reports
 * user-driven value changes to the bound model's onChange callback. The change listener is added
 * once in the constructor and looks up the current model on each change, so it serves every model
 * the recycled holder shows. bindModel sets the icons, range, step, value, label behavior,
 * padding, background and margin.
 */
package com.talvitia.core.uikit.rvm.holder;

import kotlin.jvm.functions.Function1;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.Slider;
import com.talvitia.core.LayoutIds2;
import com.talvitia.core.binding.SliderBinding;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel2.SliderViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

public final class SliderViewHolder extends BaseViewHolder<SliderViewModel, SliderBinding> {

    public SliderViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, LayoutIds2.slider));
        getBinding().slider.addOnChangeListener((slider, value, fromUser) -> {
            // Changes made by code, such as setValue in bindModel, arrive with fromUser false and
            // are dropped here, so binding a model never echoes its own value back through
            // onChange.
            if (!fromUser) return;
            final Function1<Float, Unit> onChange = getViewModel().getOnChange();
            if (onChange != null) onChange.invoke(value);
        });
    }

    @Override
    protected void bindModel(SliderViewModel viewModel) {
        final AppCompatImageView startIconView = getBinding().ivStart;
        ViewBindings.setIcon(startIconView, viewModel.getStartIcon());
        final AppCompatImageView endIconView = getBinding().ivEnd;
        ViewBindings.setIcon(endIconView, viewModel.getEndIcon());
        final Slider slider = getBinding().slider;
        // The range and step are set before the value, because Material's Slider requires the
        // value to lie within valueFrom..valueTo and on a step from valueFrom. For example, from
        // 0, to 10 and step 2 accept 4 but not 5.
        slider.setValueFrom(viewModel.getFrom());
        slider.setValueTo(viewModel.getTo());
        slider.setStepSize(viewModel.getStep());
        slider.setValue(viewModel.getValue());
        slider.setLabelBehavior(viewModel.getEnableValueFloatingLabel()
                ? LabelFormatter.LABEL_FLOATING
                : LabelFormatter.LABEL_GONE);
        final View itemView = this.itemView;
        ViewBindings.setPadding(itemView, viewModel.getPadding());
        ViewsKt.show(itemView);
        ViewBindings.setBackground(itemView, viewModel.getBackgroundColor());
        ViewsKt.setMargin(itemView, viewModel.getMargin());
    }
}
