/*
 * Hosts the plain widget setup as a locked settings bottom sheet. When a context arrives,
 * dependencies are injected and the view model is told to load the widget named in the sheet
 * arguments. The preview is a PlainSetupViewHolder, navigation goes through a PlainSetupRouter
 * bound to this controller, and the save action dispatches UpsertWidget. The settings area is a
 * bare empty View, so this screen adds no settings controls of its own.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.jetbrains.annotations.NotNull;

import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class PlainSetupController extends SettingsBottomSheetController<PlainWidgetSetupArgs, PlainWidgetSetupState, PlainWidgetSetupActor, PlainSetupRouter, PlainSetupViewModel, PlainSetupViewHolder> {
	/**
	 * Starts false, so isBackEnabled returns false until this field becomes true.
	 */
	private boolean setupDone;

	public PlainSetupController(@NotNull Bundle args) {
		super(args);
		Intrinsics.checkNotNullParameter(args, "args");
	}

	@Override
	@NotNull
	public KClass<PlainSetupViewModel> getViewModelClass() {
		return Reflection.getOrCreateKotlinClass(PlainSetupViewModel.class);
	}

	@Override
	@NotNull
	public View createSettingsView(@NotNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		// A plain View with no content fills the slot for the settings area.
		return new View(parent.getContext());
	}

	@Override
	public boolean isBackEnabled() {
		return this.setupDone;
	}

	@Override
	public void onSaveClicked() {
		dispatchWish(UpsertWidget.INSTANCE);
	}

	@Override
	@NotNull
	public PlainSetupViewHolder createPreview(@NotNull ViewGroup parent) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		return new PlainSetupViewHolder(parent);
	}

	@Override
	@NotNull
	public PlainSetupRouter createNavigator() {
		return new PlainSetupRouter(this);
	}

	@Override
	protected void onContextAvailable(@NotNull Context context) {
		Intrinsics.checkNotNullParameter(context, "context");
		super.onContextAvailable(context);
		// Injection runs before getViewModel is used, so whatever it provides is in place when
		// loadArgs dispatches FetchWidget.
		ControllerInjector.inject(this);
		this.getViewModel().loadArgs(this.getSheetArguments());
	}

	@Override
	public void onViewInflated() {
		super.onViewInflated();
		// The sheet is expanded and then locked: it can't be dragged and can't be hidden. Together
		// with back being disabled, the user can't dismiss it by gesture.
		ViewsKt.expandSheet(this.getSettingsBottomSheetBehavior());
		getSettingsBottomSheetBehavior().setDraggable(false);
		getSettingsBottomSheetBehavior().setHideable(false);
	}
}
