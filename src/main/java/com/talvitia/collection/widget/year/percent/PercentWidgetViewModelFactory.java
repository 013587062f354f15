/*
 * Dagger factory that creates PercentWidgetViewModel from an Application and a
 * PercentWidgetSetupActor. get() reads both providers at call time and forwards them to the static
 * inject, which calls the constructor. Because the constructor dispatches ThemeSubscription, every
 * view model returned here has already sent it.
 */
package com.talvitia.collection.widget.year.percent;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PercentWidgetViewModelFactory implements Factory<PercentWidgetViewModel> {

    private final Provider<Application> applicationProvider;
    private final Provider<PercentWidgetSetupActor> presenterProvider;

    public PercentWidgetViewModelFactory(Provider<Application> applicationProvider, Provider<PercentWidgetSetupActor> presenterProvider) {
        this.applicationProvider = applicationProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PercentWidgetViewModel get() {
        return inject(applicationProvider.get(), presenterProvider.get());
    }

    public static PercentWidgetViewModelFactory create(Provider<Application> applicationProvider, Provider<PercentWidgetSetupActor> presenterProvider) {
        return new PercentWidgetViewModelFactory(applicationProvider, presenterProvider);
    }

    public static PercentWidgetViewModel inject(Application application, PercentWidgetSetupActor presenter) {
        return new PercentWidgetViewModel(application, presenter);
    }
}
