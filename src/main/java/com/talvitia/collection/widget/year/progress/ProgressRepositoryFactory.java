/*
 * Dagger factory that builds a WidgetSetupActor from a WidgetSettingsStore and a
 * ProgressWidgetStoreC, each taken from its own provider. create wraps the two providers. get
 * resolves both and passes them to newInstance, which is where the actor's constructor is called.
 */
package com.talvitia.collection.widget.year.progress;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreC;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProgressRepositoryFactory
implements Factory<WidgetSetupActor> {

   private final Provider<WidgetSettingsStore> storeProvider;

   private final Provider<ProgressWidgetStoreC> repositoryProvider;

   public ProgressRepositoryFactory(Provider<WidgetSettingsStore> storeProvider, Provider<ProgressWidgetStoreC> repositoryProvider) {
      this.storeProvider = storeProvider;
      this.repositoryProvider = repositoryProvider;
   }

   @Override public WidgetSetupActor get() {
      // Both providers are asked on every call, so each get returns a new actor built from
      // whatever instances the providers hand out at that moment.
      return newInstance(storeProvider.get(), repositoryProvider.get());
   }

   public static ProgressRepositoryFactory create(
      Provider<WidgetSettingsStore> storeProvider,
      Provider<ProgressWidgetStoreC> repositoryProvider
   ) {
      return
         new ProgressRepositoryFactory(
            storeProvider,
            repositoryProvider
         );
   }

   public static WidgetSetupActor newInstance(WidgetSettingsStore store, ProgressWidgetStoreC repository) {
      return new WidgetSetupActor(store, repository);
   }
}
