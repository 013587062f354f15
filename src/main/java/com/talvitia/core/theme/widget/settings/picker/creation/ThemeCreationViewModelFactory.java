/*
 * Dagger factory that builds a ThemeCreationViewModel from an Application and the ThemeManager
 * that serves as its actor. create wraps the two providers, newInstance builds from ready values,
 * and get reads both providers on every call.
 */
package com.talvitia.core.theme.widget.settings.picker.creation;

import android.app.Application;

import com.talvitia.core.customtheme.stroke.ThemeCreationViewModel;
import com.talvitia.core.customtheme.stroke.ThemeManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeCreationViewModelFactory implements Factory<ThemeCreationViewModel> {
    private final Provider<Application> application;
    private final Provider<ThemeManager> settings;

    public ThemeCreationViewModelFactory(Provider<Application> application, Provider<ThemeManager> settings) {
        this.application = application;
        this.settings = settings;
    }

    public static ThemeCreationViewModelFactory create(Provider<Application> application, Provider<ThemeManager> settings) {
        return new ThemeCreationViewModelFactory(application, settings);
    }

    public static ThemeCreationViewModel newInstance(Application application, ThemeManager settings) {
        return new ThemeCreationViewModel(application, settings);
    }

    @Override
    public ThemeCreationViewModel get() {
        // newInstance always constructs, so each get yields a new view model, whose init block
        // dispatches its startup actions again.
        return newInstance(application.get(), settings.get());
    }
}
