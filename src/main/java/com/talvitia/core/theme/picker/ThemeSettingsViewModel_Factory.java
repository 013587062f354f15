package com.talvitia.core.theme.picker;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new view model on each get(), resolving both providers at that
 * moment.
 */
public final class ThemeSettingsViewModel_Factory implements Factory<ThemeSettingsViewModel> {
    private final Provider<ThemeWidgetController> actorProvider;
    private final Provider<Application> applicationProvider;

    public ThemeSettingsViewModel_Factory(Provider<Application> applicationProvider, Provider<ThemeWidgetController> actorProvider) {
        this.applicationProvider = applicationProvider;
        this.actorProvider = actorProvider;
    }

    /**
     * The static create and newInstance methods let callers build without a factory instance or
     * pass the dependencies directly.
     */
    public static ThemeSettingsViewModel_Factory create(Provider<Application> applicationProvider, Provider<ThemeWidgetController> actorProvider) {
        return new ThemeSettingsViewModel_Factory(applicationProvider, actorProvider);
    }

    public static ThemeSettingsViewModel newInstance(Application application, ThemeWidgetController actor) {
        return new ThemeSettingsViewModel(application, actor);
    }

    @Override // javax.inject.Provider
    public ThemeSettingsViewModel get() {
        // The application is resolved before the controller, which matches the constructor's
        // argument order.
        return newInstance(this.applicationProvider.get(), this.actorProvider.get());
    }
}
