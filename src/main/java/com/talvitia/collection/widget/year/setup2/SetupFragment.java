/*
 * Bottom-sheet controller for setting up the year widget. It injects itself, passes its arguments
 * to SetupViewModel, shows a PreviewViewHolder, and dispatches UpsertWidget when save is pressed.
 * The settings area is an empty View, so the sheet shows only the preview. After inflation the
 * sheet is expanded and can be neither dragged nor hidden.
 */
package com.talvitia.collection.widget.year.setup2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;
import com.talvitia.core.utils.ViewsKt;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SetupFragment extends SettingsBottomSheetController<WidgetSetupArgs, SetupState, WidgetSetupActor, SetupInteractor, SetupViewModel, PreviewViewHolder> {
   private boolean ready;

   public SetupFragment(Bundle args) {
      super(args);
   }

   @Override
   public boolean isBackEnabled() {
      // Back navigation is allowed only while ready is true.
      return this.ready;
   }

   @Override
   public KClass<SetupViewModel> getViewModelClass() {
      return Reflection.getOrCreateKotlinClass(SetupViewModel.class);
   }

   @Override
   public View createSettingsView(ViewGroup parent) {
      return new View(parent.getContext());
   }

   @Override
   public void onSaveClicked() {
      this.dispatchWish(UpsertWidget.INSTANCE);
   }

   @Override
   public PreviewViewHolder createPreview(ViewGroup parent) {
      return new PreviewViewHolder(parent);
   }

   @Override
   public SetupInteractor createNavigator() {
      return new SetupInteractor(this);
   }

   @Override
   protected void onContextAvailable(Context context) {
      super.onContextAvailable(context);
      // Injection has to come before getViewModel on the next line. The arguments from
      // requireArguments then go to setArgs, which dispatches a fetch of the widget by its id.
      ControllerInjector.inject(this);
      this.getViewModel().setArgs(this.requireArguments());
   }

   @Override
   public void onViewInflated() {
      super.onViewInflated();
      // The sheet is expanded before it is locked, so it is already fully open when dragging and
      // hiding are turned off.
      ViewsKt.expand(this.getSettingsBottomSheetBehavior());
      this.getSettingsBottomSheetBehavior().setDraggable(false);
      this.getSettingsBottomSheetBehavior().setHideable(false);
   }
}
