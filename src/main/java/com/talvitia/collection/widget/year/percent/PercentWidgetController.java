/*
 * Bottom-sheet controller for setting up a percent widget. It supplies
 * SettingsBottomSheetController with its view model class, preview holder and router. When a
 * context becomes available it injects dependencies and then passes its arguments to the view
 * model's setup, which fetches the widget; pressing save dispatches WidgetUpsert. Once inflated,
 * the sheet is expanded and locked so it cannot be dragged or hidden.
 */
package com.talvitia.collection.widget.year.percent;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PercentWidgetController extends SettingsBottomSheetController<PercentWidgetSetupArgs, PercentWidgetState, PercentWidgetSetupActor, PercentWidgetRouter, PercentWidgetViewModel, PercentWidgetViewHolder> {
    
    @Override
    public KClass<PercentWidgetViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(PercentWidgetViewModel.class);
    }

    @Override
    public View createSettingsView(ViewGroup parent) {
        // The settings area is a bare View with no content; what the user sees comes from the
        // preview.
        return new View(parent.getContext());
    }

    @Override
    public boolean isBackEnabled() {
        // Back is allowed only while the ready flag is set.
        return this.ready;
    }

    @Override
    public void onSaveClicked() {
        dispatchWish(WidgetUpsert.INSTANCE);
    }

    @Override
    public PercentWidgetViewHolder createPreview(ViewGroup parent) {
        return new PercentWidgetViewHolder(parent);
    }

    @Override
    public PercentWidgetRouter createNavigator() {
        return new PercentWidgetRouter(this);
    }

    @Override
    protected void onContextAvailable(Context context) {
        super.onContextAvailable(context);
        // Injection runs before getViewModel so the view model call that follows is made after
        // dependencies are in place.
        ControllerInjector.inject(this);
        getViewModel().setup(requireArguments());
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        // Expanded first, then made non-draggable and non-hideable, so it stays fully open and
        // cannot be dismissed by a gesture.
        ViewsKt.expand(getSettingsBottomSheetBehavior());
        getSettingsBottomSheetBehavior().setDraggable(false);
        getSettingsBottomSheetBehavior().setHideable(false);
    }

    public PercentWidgetController(Bundle args) {
        super(args);
    }

    private boolean ready;
}
