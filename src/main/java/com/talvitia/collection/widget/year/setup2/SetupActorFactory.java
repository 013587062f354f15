/*
 * Dagger factory that builds a WidgetSetupActor from a widget settings store and a progress widget
 * data store. get resolves both providers at call time, so each call constructs a new actor from
 * whatever instances the providers return then. create wraps the two providers in a factory, while
 * newInstance builds the actor directly from instances that are already resolved.
 */
package com.talvitia.collection.widget.year.setup2;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreD;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SetupActorFactory implements Factory<WidgetSetupActor> {
   private final Provider<WidgetSettingsStore> repositoryProvider;
   private final Provider<ProgressWidgetStoreD> dataProvider;

   public SetupActorFactory(Provider<WidgetSettingsStore> repository, Provider<ProgressWidgetStoreD> data) {
      this.repositoryProvider = repository;
      this.dataProvider = data;
   }

   @Override
   public WidgetSetupActor get() {
      return newInstance(this.repositoryProvider.get(), this.dataProvider.get());
   }

   public static SetupActorFactory create(Provider<WidgetSettingsStore> repository, Provider<ProgressWidgetStoreD> data) {
      return new SetupActorFactory(repository, data);
   }

   public static WidgetSetupActor newInstance(WidgetSettingsStore repository, ProgressWidgetStoreD data) {
      return new WidgetSetupActor(repository, data);
   }
}
