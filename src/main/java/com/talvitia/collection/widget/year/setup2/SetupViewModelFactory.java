/*
 * Dagger factory for SetupViewModel. get resolves the application and a WidgetSetupActor from
 * their providers on every call and passes them to the constructor. The constructor dispatches the
 * theme subscription at once, so each get returns a separate view model that is already
 * subscribed.
 */
package com.talvitia.collection.widget.year.setup2;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupViewModelFactory implements Factory<SetupViewModel> {
   private final Provider<Application> applicationProvider;
   private final Provider<WidgetSetupActor> actorProvider;

   public SetupViewModelFactory(Provider<Application> application, Provider<WidgetSetupActor> actor) {
      this.applicationProvider = application;
      this.actorProvider = actor;
   }

   @Override
   public SetupViewModel get() {
      return newInstance(this.applicationProvider.get(), this.actorProvider.get());
   }

   public static SetupViewModelFactory create(Provider<Application> application, Provider<WidgetSetupActor> actor) {
      return new SetupViewModelFactory(application, actor);
   }

   public static SetupViewModel newInstance(Application application, WidgetSetupActor actor) {
      return new SetupViewModel(application, actor);
   }
}
