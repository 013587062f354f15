/*
 * Binds a ColorSliderViewModel to a ColorSeekBar2 whose palette is loaded once in the constructor
 * from the colorPicker integer array resource. Color changes reported by the seek bar go to the
 * bound model's onColorChange callback. The model's color is pushed into the seek bar only on the
 * first bind after construction or recycling, as tracked by colorApplied. Padding is applied on
 * every bind.
 */
package com.talvitia.core.uikit.rvm.holders;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.ArrayIds;
import com.talvitia.core.binding.ColorSeekBarBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel.ColorSliderViewModel;
import com.talvitia.core.utils.ContextResourcesKt;
import com.talvitia.core.views.ColorSeekBar2;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

public final class ColorPickerViewHolder extends BaseViewHolder<ColorSliderViewModel, ColorSeekBarBindingBase> {
    /**
     * True once the model color has been set on the seek bar; onRecycled resets it so the next
     * model bound to this view gets its color applied.
     */
    private boolean colorApplied;

    public ColorPickerViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, ColorPickerLayout.getLayoutId()));
        final ColorSeekBar2 seekBar = getBinding().seekBar;
        final Context context = seekBar.getContext();
        seekBar.setColors(CollectionsKt.toIntArray(ContextResourcesKt.getIntArray(context, ArrayIds.colorPicker)), 1000);
        seekBar.setListener(color -> {
            final Function1<Integer, Unit> onColorChange = getViewModel().getOnColorChange();
            if (onColorChange != null) onColorChange.invoke(color);
        });
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        colorApplied = false;
    }

    @Override
    protected void bindModel(ColorSliderViewModel viewModel) {
        // Later binds of the same holder skip setColor, so a rebind does not overwrite the seek
        // bar's current color with the model's value.
        if (!colorApplied) {
            colorApplied = true;
            getBinding().seekBar.setColor(viewModel.getColor());
        }
        final View itemView = this.itemView;
        ViewBindings.setPadding(itemView, viewModel.getPadding());
    }
}
