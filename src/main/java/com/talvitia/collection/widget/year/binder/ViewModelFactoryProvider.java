package com.talvitia.collection.widget.year.binder;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

/**
 * Subcomponents call the static provideFactory() directly. get() is for callers that hold a
 * provider of the map instead.
 */
public final class ViewModelFactoryProvider implements d.b.c_2<ViewModelProvider.Factory> {
  private final e.a.a<Map<Class<? extends ViewModel>, e.a.a<ViewModel>>> providersProvider;

  public ViewModelFactoryProvider(
      e.a.a<Map<Class<? extends ViewModel>, e.a.a<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    // The map is fetched again on every get(), so each call builds a new factory.
    return provideFactory(providersProvider.get());
  }

  /**
   * This passes the caller's map straight through to AppModule, with no copying here.
   */
  public static ViewModelProvider.Factory provideFactory(
      Map<Class<? extends ViewModel>, e.a.a<ViewModel>> providers) {
    return d.b.f_2.e(AppModule.providers.viewModelFactory(providers));
  }
}
