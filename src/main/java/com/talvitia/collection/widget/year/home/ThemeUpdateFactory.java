/*
 * Dagger factory that builds a HomeViewModel from an Application and a HomeActor. get() fetches
 * one of each from the providers at call time and hands them to the static newInstance, which
 * calls the constructor; create only pairs the two providers into a new factory.
 */
package com.talvitia.collection.widget.year.home;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ThemeUpdateFactory implements Factory<HomeViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HomeActor> themeProvider;

  public ThemeUpdateFactory(Provider<Application> applicationProvider, Provider<HomeActor> themeProvider) {
    this.applicationProvider = applicationProvider;
    this.themeProvider = themeProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call asks both providers again, so whether instances are shared depends on how those
    // providers are scoped.
    return newInstance(applicationProvider.get(), themeProvider.get());
  }

  public static ThemeUpdateFactory create(Provider<Application> applicationProvider,
      Provider<HomeActor> themeProvider) {
    return new ThemeUpdateFactory(applicationProvider, themeProvider);
  }

  public static HomeViewModel newInstance(Application application, HomeActor themeUpdateActor) {
    return new HomeViewModel(application, themeUpdateActor);
  }
}
