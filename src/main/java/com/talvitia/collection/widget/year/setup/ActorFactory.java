/*
 * Builds YearWidgetSetupActor instances for Dagger. The constructor and create only store two
 * providers. Each get() pulls a WidgetSettingsStore and a ProgressWidgetStoreE from them and hands
 * both to newInstance, which calls the actor's constructor.
 */
package com.talvitia.collection.widget.year.setup;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreE;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActorFactory implements Factory<YearWidgetSetupActor> {
    private final Provider<ProgressWidgetStoreE> dataSourceProvider;
    private final Provider<WidgetSettingsStore> repositoryProvider;

    /**
     * The parameters come in the order repository then data source, which is the actor
     * constructor's order, while the fields are declared the other way round.
     */
    public ActorFactory(Provider<WidgetSettingsStore> repositoryProvider, Provider<ProgressWidgetStoreE> dataSourceProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    public static ActorFactory create(Provider<WidgetSettingsStore> repositoryProvider, Provider<ProgressWidgetStoreE> dataSourceProvider) {
        return new ActorFactory(repositoryProvider, dataSourceProvider);
    }

    public static YearWidgetSetupActor newInstance(WidgetSettingsStore widgetSettingsStore, ProgressWidgetStoreE progressWidgetStore) {
        return new YearWidgetSetupActor(widgetSettingsStore, progressWidgetStore);
    }

    @Override
    public YearWidgetSetupActor get() {
        // Both providers are asked again on every get(), so whether two actors share a store
        // depends on how those providers are scoped.
        return newInstance(this.repositoryProvider.get(), this.dataSourceProvider.get());
    }
}
