/*
 * View model for the setup sheet. It holds ProgressWidgetSetupState and dispatches actions through
 * the WidgetSetupActor given to SheetViewModel. It subscribes to theme updates when created, loads
 * a widget when the controller asks, and turns errors into a ShowError effect.
 */
package com.talvitia.collection.widget.year.progress;

import android.app.Application;

import java.util.List;

import com.talvitia.core.widget.Theme;
import com.talvitia.core.widget.ThemeFactoryKt;
import com.talvitia.core.settings.bottomsheet.SheetViewModel;

import kotlin.collections.CollectionsKt;

public final class ProgressWidgetSetupViewModel
   extends SheetViewModel<
      ProgressWidgetSetupState,
      WidgetSetupActor,
      ProgressWidgetSetupRouter> {

   /**
    * @param app - application context.
    * @param actor to bind.
    */
   public ProgressWidgetSetupViewModel(Application app, WidgetSetupActor actor) {
      super(app, actor);
      // The subscription is dispatched in the constructor, so it is in place before the controller
      // can call loadWidget.
      dispatch(ThemeUpdatesSubscription.INSTANCE);
   }

   public final void loadWidget(ProgressWidgetSetupArgs args) {
      dispatch(new FetchWidget(args.getAppWidgetId()));
   }

   @Override public ProgressWidgetSetupState getInitialState() {
      Theme currentTheme = ThemeFactoryKt.defaultTheme();
      List<String> shownTutorials = CollectionsKt.emptyList();
      return
         new ProgressWidgetSetupState(
            null,
            -1,
            shownTutorials,
            currentTheme
         );
   }

   @Override public void onError(Throwable t) {
      super.onError(t);
      // The base class handles the error first. ShowError then passes the same throwable to the
      // router's reportError.
      dispatch(new ShowError(t));
   }
}
