package com.talvitia.core.theme.picker;

import com.talvitia.core.TutorialStore;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import d.b.c_2;
import e.a.a;

/**
 * Each get() asks all three providers again and builds a new controller. Nothing is cached here.
 */
public final class ThemeWidgetControllerFactory implements c_2<ThemeWidgetController> {
    private final a<TutorialStore> appTutorialProvider;
    private final a<ThemeDataSource> repositoryProvider;
    private final a<WidgetSettingsStore> widgetSettingsProvider;

    public ThemeWidgetControllerFactory(a<ThemeDataSource> repositoryProvider, a<WidgetSettingsStore> widgetSettingsProvider, a<TutorialStore> appTutorialProvider) {
        this.repositoryProvider = repositoryProvider;
        this.widgetSettingsProvider = widgetSettingsProvider;
        this.appTutorialProvider = appTutorialProvider;
    }

    public static ThemeWidgetControllerFactory create(a<ThemeDataSource> repositoryProvider, a<WidgetSettingsStore> widgetSettingsProvider, a<TutorialStore> appTutorialProvider) {
        return new ThemeWidgetControllerFactory(repositoryProvider, widgetSettingsProvider, appTutorialProvider);
    }

    /**
     * Builds a controller from ready instances without going through any provider.
     */
    public static ThemeWidgetController newInstance(ThemeDataSource repository, WidgetSettingsStore widgetSettings, TutorialStore appTutorial) {
        return new ThemeWidgetController(repository, widgetSettings, appTutorial);
    }

    @Override
    public ThemeWidgetController get() {
        // Providers are read in constructor order: repository, widget settings, tutorial store.
        return newInstance(this.repositoryProvider.get(), this.widgetSettingsProvider.get(), this.appTutorialProvider.get());
    }
}
