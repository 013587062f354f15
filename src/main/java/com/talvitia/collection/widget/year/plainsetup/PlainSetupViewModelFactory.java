/*
 * Builds a PlainSetupViewModel for dagger from an Application provider and a PlainWidgetSetupActor
 * provider. Each get() pulls one value from each provider and passes them to newInstance. create
 * is only a static route to the constructor.
 */
package com.talvitia.collection.widget.year.plainsetup;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used to create {@link PlainSetupViewModel}
 **/
public final class PlainSetupViewModelFactory implements Factory<PlainSetupViewModel> {
	private final Provider<Application> applicationProvider;
	private final Provider<PlainWidgetSetupActor> actorProvider;

	public PlainSetupViewModelFactory(Provider<Application> applicationProvider,
	                                  Provider<PlainWidgetSetupActor> actorProvider) {
		this.applicationProvider = applicationProvider;
		this.actorProvider = actorProvider;
	}

	public static PlainSetupViewModelFactory create(Provider<Application> applicationProvider,
	                                                Provider<PlainWidgetSetupActor> actorProvider) {
		return new PlainSetupViewModelFactory(applicationProvider, actorProvider);
	}

	public static PlainSetupViewModel newInstance(Application application, PlainWidgetSetupActor actor) {
		return new PlainSetupViewModel(application, actor);
	}

	@Override
	public PlainSetupViewModel get() {
		// Each call constructs a new view model, and its constructor immediately dispatches
		// SubscribeOnCurrentThemeUpdates again.
		return newInstance(applicationProvider.get(), actorProvider.get());
	}
}
