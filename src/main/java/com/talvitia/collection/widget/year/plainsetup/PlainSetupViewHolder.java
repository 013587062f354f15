/*
 * Holds the preview inflated from widget_preview_plain and redraws it for each state passed to
 * bind. It does this by handing the context, the state's current theme and the binding to
 * PlainSetupBinder.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.jetbrains.annotations.NotNull;

import com.talvitia.collection.widget.year.R;
import com.talvitia.collection.widget.year.binding.PlainPreviewBinding;
import com.talvitia.core.utils.Dimens;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.settings.bottomsheet.BindingHolder;

import kotlin.jvm.internal.Intrinsics;

public final class PlainSetupViewHolder extends BindingHolder<PlainWidgetSetupState, PlainPreviewBinding> {
    public PlainSetupViewHolder(@NotNull ViewGroup parent) {
        super(parent, R.layout.widget_preview_plain);
        Intrinsics.checkNotNullParameter(parent, "parent");
        FrameLayout frameLayout = getBinding().container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.container");
        // The container is fixed at 90 dp, converted to pixels for the device density, whatever
        // height the layout itself declares.
        ViewsKt.setHeight(frameLayout, Dimens.dpToPx(90));
    }

    @Override
    public void bind(@NotNull PlainWidgetSetupState plainWidgetSetupState) {
        Intrinsics.checkNotNullParameter(plainWidgetSetupState, "state");
        // Only currentTheme is read, so changes to widget, widgetId or shownTutorials alone don't
        // change what the preview shows.
        PlainSetupBinder.bind(getContext(), plainWidgetSetupState.getCurrentTheme(), getBinding());
    }
}
