/*
 * Supplies PlainWidgetSetupActor instances through dagger's Factory interface. It holds two
 * providers, one for a WidgetSettingsStore and one for a ProgressWidgetStoreB. Each get() pulls
 * one value from each provider and passes both to newInstance, which calls the actor's constructor
 * in that argument order. create is only a static route to the constructor.
 */
package com.talvitia.collection.widget.year.plainsetup;

import com.talvitia.collection.widget.yearprogress.data.realm2.ProgressWidgetStoreB;
import com.talvitia.core.theme.widget.settings.WidgetSettingsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Used to create {@link PlainWidgetSetupActor}
 **/
public final class PlainSetupActorFactory implements Factory<PlainWidgetSetupActor> {
	/**
	 * Despite its name, this provider yields the WidgetSettingsStore, which becomes the actor's
	 * first constructor argument.
	 */
	private final Provider<WidgetSettingsStore> themeRepositoryProvider;
	private final Provider<ProgressWidgetStoreB> progressRepositoryProvider;

	public PlainSetupActorFactory(Provider<WidgetSettingsStore> themeRepositoryProvider,
	                              Provider<ProgressWidgetStoreB> progressRepositoryProvider) {
		this.themeRepositoryProvider = themeRepositoryProvider;
		this.progressRepositoryProvider = progressRepositoryProvider;
	}

	public static PlainSetupActorFactory create(Provider<WidgetSettingsStore> themeRepositoryProvider,
	                                            Provider<ProgressWidgetStoreB> progressRepositoryProvider) {
		return new PlainSetupActorFactory(themeRepositoryProvider, progressRepositoryProvider);
	}

	/**
	 * Lets a caller build an actor from stores it already holds, without going through the
	 * providers.
	 */
	public static PlainWidgetSetupActor newInstance(WidgetSettingsStore themeRepositoryProvider, ProgressWidgetStoreB progressRepositoryProvider) {
		return new PlainWidgetSetupActor(themeRepositoryProvider, progressRepositoryProvider);
	}

	@Override
	public PlainWidgetSetupActor get() {
		// Both providers are asked again on every call, so whether stores are shared between
		// actors depends on how those providers are scoped, not on this factory.
		return newInstance(themeRepositoryProvider.get(), progressRepositoryProvider.get());
	}
}
