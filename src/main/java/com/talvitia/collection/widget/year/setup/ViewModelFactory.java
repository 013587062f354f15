/*
 * Builds SetupViewModel instances for Dagger. get() takes the Application and a
 * YearWidgetSetupActor from their providers and passes them through newInstance to the
 * constructor.
 */
package com.talvitia.collection.widget.year.setup;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ViewModelFactory implements Factory<SetupViewModel> {
    private final Provider<YearWidgetSetupActor> actorProvider;
    private final Provider<Application> applicationProvider;

    public ViewModelFactory(Provider<Application> applicationProvider, Provider<YearWidgetSetupActor> actorProvider) {
        this.applicationProvider = applicationProvider;
        this.actorProvider = actorProvider;
    }

    public static ViewModelFactory create(Provider<Application> applicationProvider, Provider<YearWidgetSetupActor> actorProvider) {
        return new ViewModelFactory(applicationProvider, actorProvider);
    }

    public static SetupViewModel newInstance(Application application, YearWidgetSetupActor yearWidgetSetupActor) {
        return new SetupViewModel(application, yearWidgetSetupActor);
    }

    @Override
    public SetupViewModel get() {
        // Each call creates a new view model, and its constructor dispatches SubscribeThemeUpdates
        // straight away.
        return newInstance(this.applicationProvider.get(), this.actorProvider.get());
    }
}
