/*
 * Dagger factory for PercentWidgetSetupActor, built from a WidgetSettingsStore and a
 * ProgressWidgetStore. get() pulls one instance from each provider at call time and passes them to
 * the static inject, which calls the constructor. create only pairs the two providers into a new
 * factory.
 */
package com.talvitia.collection.widget.year.percent;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStore;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PercentWidgetPresenterFactory implements Factory<PercentWidgetSetupActor> {

    private final Provider<WidgetSettingsStore> presenterProvider;
    private final Provider<ProgressWidgetStore> yearProgressRepositoryProvider;

    public PercentWidgetPresenterFactory(Provider<WidgetSettingsStore> presenterProvider, Provider<ProgressWidgetStore> yearProgressRepositoryProvider) {
        this.presenterProvider = presenterProvider;
        this.yearProgressRepositoryProvider = yearProgressRepositoryProvider;
    }

    @Override
    public PercentWidgetSetupActor get() {
        return inject(presenterProvider.get(), yearProgressRepositoryProvider.get());
    }

    public static PercentWidgetPresenterFactory create(Provider<WidgetSettingsStore> presenterProvider, Provider<ProgressWidgetStore> yearProgressRepositoryProvider) {
        return new PercentWidgetPresenterFactory(presenterProvider, yearProgressRepositoryProvider);
    }

    /**
     * Can be called directly with both stores, without any provider; get() delegates here so both
     * paths build the actor the same way.
     */
    public static PercentWidgetSetupActor inject(WidgetSettingsStore presenter, ProgressWidgetStore yearProgressRepository) {
        return new PercentWidgetSetupActor(presenter, yearProgressRepository);
    }
}
