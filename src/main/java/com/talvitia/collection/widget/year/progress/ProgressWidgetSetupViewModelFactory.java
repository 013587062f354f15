/*
 * Dagger factory for the setup view model. create stores the Application and WidgetSetupActor
 * providers, and get resolves both on each call. newInstance builds the view model, whose
 * constructor dispatches the theme subscription at once.
 */
package com.talvitia.collection.widget.year.progress;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressWidgetSetupViewModelFactory
implements Factory<ProgressWidgetSetupViewModel> {

   private final Provider<Application> applicationProvider;

   private final Provider<WidgetSetupActor> actorProvider;

   public ProgressWidgetSetupViewModelFactory(Provider<Application> applicationProvider, Provider<WidgetSetupActor> actorProvider) {
      this.applicationProvider = applicationProvider;
      this.actorProvider = actorProvider;
   }

   @Override public ProgressWidgetSetupViewModel get() {
      // Every call builds a new view model, with whatever actor the actor provider returns at that
      // moment.
      return newInstance(applicationProvider.get(), actorProvider.get());
   }

   public static ProgressWidgetSetupViewModelFactory create(
      Provider<Application> applicationProvider,
      Provider<WidgetSetupActor> actorProvider
   ) {
      return
         new ProgressWidgetSetupViewModelFactory(
            applicationProvider,
            actorProvider
         );
   }

   public static ProgressWidgetSetupViewModel newInstance(Application application, WidgetSetupActor actor) {
      return new ProgressWidgetSetupViewModel(application, actor);
   }
}
