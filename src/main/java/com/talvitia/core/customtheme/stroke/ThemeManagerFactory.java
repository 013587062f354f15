/*
 * Dagger factory that builds ThemeManager from three providers. get() pulls a value from each
 * provider on every call and passes them to newInstance, so every get() returns a new
 * ThemeManager. Whether the collaborators are shared depends on what the providers return.
 */
package com.talvitia.core.customtheme.stroke;

import com.talvitia.core.TutorialStore;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeManagerFactory implements Factory<ThemeManager> {
    private final Provider<? extends ThemeListener> repository;
    private final Provider<WidgetSettingsStore> settings;
    private final Provider<TutorialStore> appTutorials;

    public ThemeManagerFactory(Provider<? extends ThemeListener> repository, Provider<WidgetSettingsStore> settings,
            Provider<TutorialStore> appTutorials) {
        this.repository = repository;
        this.settings = settings;
        this.appTutorials = appTutorials;
    }

    public static ThemeManagerFactory create(Provider<? extends ThemeListener> repository, Provider<WidgetSettingsStore> settings,
            Provider<TutorialStore> appTutorials) {
        // Static creation path that stores the providers without resolving them; nothing is
        // fetched until get() is called.
        return new ThemeManagerFactory(repository, settings, appTutorials);
    }

    public static ThemeManager newInstance(ThemeListener repository, WidgetSettingsStore settings,
            TutorialStore appTutorials) {
        return new ThemeManager(repository, settings, appTutorials);
    }

    @Override
    public ThemeManager get() {
        // Java evaluates arguments left to right, so the providers are resolved in the order
        // repository, settings, then tutorials.
        return newInstance(repository.get(), settings.get(), appTutorials.get());
    }
}
