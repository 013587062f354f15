/*
 * Preview row of the settings sheet. It inflates widget_preview_year under the given parent and
 * redraws it through WidgetPreviewBinder each time the state is bound.
 */
package com.talvitia.collection.widget.year.setup;

import android.content.Context;
import android.view.ViewGroup;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.YearPreviewBinding;
import com.talvitia.core.widget.Theme;
import com.talvitia.core.settings.bottomsheet.BindingHolder;

public final class PreviewHolder extends BindingHolder<YearWidgetSetupState, YearPreviewBinding> {
    public PreviewHolder(ViewGroup parent) {
        super(parent, R.layout.widget_preview_year);
    }

    @Override
    public void bind(YearWidgetSetupState yearWidgetSetupState) {
        // The preview reads only currentTheme, so a change to widget or widgetId alone draws the
        // same picture.
        Context context = getContext();
        Theme currentTheme = yearWidgetSetupState.getCurrentTheme();
        YearPreviewBinding binding = getBinding();
        WidgetPreviewBinder.bind(context, currentTheme, binding);
    }
}
