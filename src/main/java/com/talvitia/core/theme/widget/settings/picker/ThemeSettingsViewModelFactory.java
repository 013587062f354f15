/*
 * Dagger factory that builds a ThemeSettingsViewModel from an Application and a
 * ThemeWidgetController actor. create wraps the two providers in a factory, newInstance builds
 * from ready values, and get joins them by reading both providers.
 */
package com.talvitia.core.theme.widget.settings.picker;

import android.app.Application;

import com.talvitia.core.theme.picker.ThemeSettingsViewModel;
import com.talvitia.core.theme.picker.ThemeWidgetController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeSettingsViewModelFactory implements Factory<ThemeSettingsViewModel> {
    private final Provider<ThemeWidgetController> actorProvider;
    private final Provider<Application> applicationProvider;

    /**
     * The application provider comes first here and in create, while the fields list the actor
     * first; callers go by parameter order.
     */
    public ThemeSettingsViewModelFactory(Provider<Application> applicationProvider, Provider<ThemeWidgetController> actorProvider) {
        this.applicationProvider = applicationProvider;
        this.actorProvider = actorProvider;
    }

    public static ThemeSettingsViewModelFactory create(Provider<Application> applicationProvider, Provider<ThemeWidgetController> actorProvider) {
        return new ThemeSettingsViewModelFactory(applicationProvider, actorProvider);
    }

    public static ThemeSettingsViewModel newInstance(Application application, ThemeWidgetController actor) {
        return new ThemeSettingsViewModel(application, actor);
    }

    @Override // javax.inject.Provider
    public ThemeSettingsViewModel get() {
        // Both providers are read on every call, and newInstance always constructs, so each get
        // returns a new view model.
        return newInstance(this.applicationProvider.get(), this.actorProvider.get());
    }
}
