/*
 * Dagger factory for ThemeWidgetController. It keeps three providers and resolves none of them
 * until get() is called. Each get() takes a value from every provider and passes them to
 * newInstance, so whether controllers share their stores depends on how those providers are
 * scoped.
 */
package com.talvitia.core.theme.picker;

import com.talvitia.core.TutorialStore;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeWidgetControllerFactory implements Factory<ThemeWidgetController> {
    private final Provider<TutorialStore> appTutorialProvider;
    private final Provider<? extends ThemeDataSource> repositoryProvider;
    private final Provider<WidgetSettingsStore> widgetSettingsProvider;

    public ThemeWidgetControllerFactory(Provider<? extends ThemeDataSource> repositoryProvider, Provider<WidgetSettingsStore> widgetSettingsProvider, Provider<TutorialStore> appTutorialProvider) {
        this.repositoryProvider = repositoryProvider;
        this.widgetSettingsProvider = widgetSettingsProvider;
        this.appTutorialProvider = appTutorialProvider;
    }

    /**
     * Only stores the providers; nothing is fetched here.
     */
    public static ThemeWidgetControllerFactory create(Provider<? extends ThemeDataSource> repositoryProvider, Provider<WidgetSettingsStore> widgetSettingsProvider, Provider<TutorialStore> appTutorialProvider) {
        return new ThemeWidgetControllerFactory(repositoryProvider, widgetSettingsProvider, appTutorialProvider);
    }

    /**
     * Direct construction path with ready dependencies, used by get() as well.
     */
    public static ThemeWidgetController newInstance(ThemeDataSource repository, WidgetSettingsStore widgetSettings, TutorialStore appTutorial) {
        return new ThemeWidgetController(repository, widgetSettings, appTutorial);
    }

    @Override
    public ThemeWidgetController get() {
        // Providers are queried in this order: repository, then widget settings, then tutorial
        // store.
        return newInstance(this.repositoryProvider.get(), this.widgetSettingsProvider.get(), this.appTutorialProvider.get());
    }
}
