/*
 * Holds the setup sheet's state and routes work to the actor. Constructing it subscribes to theme
 * updates, and setArgs asks for the widget with the given app widget id. Errors pass through the
 * base handling first and then reach the UI as a ShowErrorAction.
 */
package com.talvitia.collection.widget.year.setup2;

import android.app.Application;

import com.talvitia.core.settings.bottomsheet.SheetViewModel;
import com.talvitia.core.widget.ThemeFactoryKt;
import com.talvitia.core.widget.Theme;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SetupViewModel extends SheetViewModel<SetupState, WidgetSetupActor, SetupInteractor> {
   @Override
   public void onError(Throwable error) {
      super.onError(error);
      this.dispatch(new ShowErrorAction(error));
   }

   @Override
   public SetupState getInitialState() {
      Theme theme = ThemeFactoryKt.defaultTheme();
      List<String> shownTutorials = CollectionsKt.emptyList();
      // Before any widget is loaded, the widget is null, the id is -1 and no tutorials are listed.
      return new SetupState(null, -1, shownTutorials, theme);
   }

   public final void setArgs(WidgetSetupArgs args) {
      this.dispatch(new FetchWidget(args.getAppWidgetId()));
   }

   public SetupViewModel(Application application, WidgetSetupActor actor) {
      super(application, actor);
      this.dispatch(SubscribeThemeUpdates.INSTANCE);
   }
}
