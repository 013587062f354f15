/*
 * Bottom sheet controller for setting up a year progress widget. When a context becomes available,
 * it injects itself and asks the view model to load the widget named by the sheet's arguments.
 * After inflation, the sheet is fully expanded and can't be dragged or hidden. It shows a
 * ProgressWidgetViewHolder preview beside an empty settings view, and Save sends
 * WidgetUpsertAction as a wish.
 */
package com.talvitia.collection.widget.year.progress;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.talvitia.core.injection.ControllerInjector;
import com.talvitia.core.utils.ViewsKt;
import com.talvitia.core.settings.bottomsheet.SettingsBottomSheetController;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ProgressWidgetSetupController
   extends SettingsBottomSheetController<
      ProgressWidgetSetupArgs,
      ProgressWidgetSetupState,
      WidgetSetupActor,
      ProgressWidgetSetupRouter,
      ProgressWidgetSetupViewModel,
      ProgressWidgetViewHolder> {

   /**
    * Back is allowed only while this flag is true.
    */
   private boolean closing;

   public ProgressWidgetSetupController(Bundle args) {
      super(args);
   }

   @Override public KClass<ProgressWidgetSetupViewModel> getViewModelClass() {
      return Reflection.getOrCreateKotlinClass(ProgressWidgetSetupViewModel.class);
   }

   @Override public boolean isBackEnabled() {
      return closing;
   }

   @Override public void onSaveClicked() {
      dispatchWish(WidgetUpsertAction.INSTANCE);
   }

   @Override public ProgressWidgetViewHolder createPreview(
      ViewGroup parent
   ) {
      return new ProgressWidgetViewHolder(parent);
   }

   @Override public ProgressWidgetSetupRouter createNavigator() {
      return new ProgressWidgetSetupRouter(this);
   }

   @Override public View createSettingsView(ViewGroup parent) {
      // The settings area is a bare empty View, so the sheet's content is the preview alone.
      return new View(parent.getContext());
   }

   @Override protected void onContextAvailable(Context context) {
      super.onContextAvailable(context);
      // Injection runs before getViewModel is called. loadWidget then dispatches a FetchWidget for
      // the id in the sheet arguments.
      ControllerInjector.inject(this);
      getViewModel().loadWidget(getSheetArguments());
   }

   @Override public void onViewInflated() {
      super.onViewInflated();
      // Expanding the sheet and then making it neither draggable nor hideable keeps it open at
      // full height.
      ViewsKt.expand(getSettingsBottomSheetBehavior());
      getSettingsBottomSheetBehavior().setDraggable(false);
      getSettingsBottomSheetBehavior().setHideable(false);
   }
}
