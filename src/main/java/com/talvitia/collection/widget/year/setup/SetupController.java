/*
 * Bottom-sheet controller for setting up a year widget. Once a context is available it injects
 * itself and passes its sheet arguments to the view model, which dispatches FetchWidget for that
 * widget id. Save dispatches UpsertWidget. The preview comes from PreviewHolder and the settings
 * area is an empty view. On inflation the sheet is made non-draggable and non-hideable, and back
 * handling follows the ready flag.
 */
package com.talvitia.collection.widget.year.setup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;
import com.talvitia.core.utils.ViewsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SetupController extends SettingsBottomSheetController<YearWidgetSetupArgs, YearWidgetSetupState, YearWidgetSetupActor, SetupPresenter, SetupViewModel, PreviewHolder> {
    private boolean ready;

    public SetupController(Bundle args) {
        super(args);
    }

    @Override
    public KClass<SetupViewModel> getViewModelClass() {
        return Reflection.getOrCreateKotlinClass(SetupViewModel.class);
    }

    @Override
    public View createSettingsView(ViewGroup parent) {
        // A bare View leaves the sheet with no settings controls, only the preview and its save
        // action.
        return new View(parent.getContext());
    }

    @Override
    public boolean isBackEnabled() {
        return this.ready;
    }

    @Override
    public void onSaveClicked() {
        dispatchWish(UpsertWidget.INSTANCE);
    }

    @Override
    public PreviewHolder createPreview(ViewGroup parent) {
        return new PreviewHolder(parent);
    }

    @Override
    public SetupPresenter createNavigator() {
        return new SetupPresenter(this);
    }

    @Override
    protected void onContextAvailable(Context context) {
        super.onContextAvailable(context);
        // Injection is done before getViewModel() is called on the next line. setArgs then starts
        // loading the widget named by the arguments.
        ControllerInjector.inject(this);
        getViewModel().setArgs(getSheetArguments());
    }

    @Override
    public void onViewInflated() {
        super.onViewInflated();
        ViewsKt.configure(getSettingsBottomSheetBehavior());
        // Together with setHideable(false), this stops the user from dragging the sheet down or
        // swiping it away.
        getSettingsBottomSheetBehavior().setDraggable(false);
        getSettingsBottomSheetBehavior().setHideable(false);
    }
}
