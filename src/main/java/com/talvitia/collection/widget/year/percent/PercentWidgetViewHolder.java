/*
 * Preview holder for the percent widget: inflates the percent preview layout, fixes its container
 * at 90 dp tall, and on each new state redraws the preview from the state's current theme.
 */
package com.talvitia.collection.widget.year.percent;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.PercentPreviewBinding;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.settings.bottomsheet.BindingHolder;

public final class PercentWidgetViewHolder extends BindingHolder<PercentWidgetState, PercentPreviewBinding> {

    public PercentWidgetViewHolder(ViewGroup parent) {
        super(parent, R.layout.widget_preview_percent);
        FrameLayout frameLayout = getBinding().container;
        ViewsKt.setHeight(frameLayout, Dimens.dpToPxInt(90));
    }

    @Override
    public void bind(PercentWidgetState state) {
        // Only the current theme is read; widget data and tutorials in the state don't change the
        // preview.
        PercentWidgetBinder.bind(getContext(), state.getCurrentTheme(), getBinding());
    }
}
