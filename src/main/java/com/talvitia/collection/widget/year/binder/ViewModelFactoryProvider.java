/*
 * Turns a map of ViewModel classes to providers into a ViewModelProvider.Factory by calling
 * AppModule's viewModelFactory. The subcomponents call the static provideFactory directly with
 * their one-entry maps, while get() instead reads a map from the wrapped provider on each call.
 */
package com.talvitia.collection.widget.year.binder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.Map;

public final class ViewModelFactoryProvider implements Factory<ViewModelProvider.Factory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider;

  public ViewModelFactoryProvider(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> providersProvider) {
    this.providersProvider = providersProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return provideFactory(providersProvider.get());
  }

  public static ViewModelProvider.Factory provideFactory(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> providers) {
    // A null factory from the module fails here with NullPointerException instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(AppModule.providers.viewModelFactory(providers));
  }
}
