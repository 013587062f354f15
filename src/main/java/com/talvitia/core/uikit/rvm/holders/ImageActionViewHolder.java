/*
 * Binds a ColorSchemeOptionViewModel to an image item and forwards taps and long presses to the
 * bound model's onClick and onLongClick callbacks. bindModel sets the preview image from a
 * resource id, a bitmap or both, then applies the selected background, a square image size from
 * circleSize and the item's overall size.
 */
package com.talvitia.core.uikit.rvm.holders;

import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.talvitia.core.binding.ImageBindingBase;
import com.talvitia.core.uikit.rvm.adapter.holder.BaseViewHolder;
import com.talvitia.core.uikit.rvm.viewmodel.ColorSchemeOptionViewModel;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.views.ViewBindings;

import kotlin.Unit;

public final class ImageActionViewHolder extends BaseViewHolder<ColorSchemeOptionViewModel, ImageBindingBase> {
    public ImageActionViewHolder(ViewGroup parent) {
        super(ViewBindings.inflate(parent, ImageItemLayout.getLayoutId()));
        itemView.setOnClickListener(this::onItemClick);
        itemView.setOnLongClickListener(this::onItemLongClick);
    }

    private void onItemClick(View view) {
        final Function0<Unit> action = getViewModel().getOnClick();
        if (action != null) action.invoke();
    }

    /**
     * Returns true only when the model has a long-click callback. A false return tells Android the
     * long press was not consumed, so lifting the finger still delivers the ordinary click.
     */
    private boolean onItemLongClick(View view) {
        final Function0<Unit> action = getViewModel().getOnLongClick();
        if (action != null) action.invoke();
        return getViewModel().getOnLongClick() != null;
    }

    @Override
    protected void bindModel(ColorSchemeOptionViewModel viewModel) {
        final ImageView image = getBinding().image;
        final Integer preview = viewModel.getPreview();
        // Both preview sources are applied when present; the bitmap is set second, so it is what
        // shows when a model carries both.
        if (preview != null) image.setImageResource(preview);
        final Bitmap bitmap = viewModel.getPreviewBitmap();
        if (bitmap != null) image.setImageBitmap(bitmap);
        ViewBindings.setSelectedBackground(image, viewModel.getSelectedBackground());
        // circleSize goes into both size arguments, which keeps the image square.
        ViewsKt.setSize(
                image,
                viewModel.getCircleSize(),
                viewModel.getCircleSize()
        );
        ViewsKt.setSize(itemView, viewModel.getHeight(), viewModel.getWidth());
    }
}
