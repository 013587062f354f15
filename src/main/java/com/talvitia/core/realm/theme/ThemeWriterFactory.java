/*
 * Dagger factory that builds WidgetThemeSettingsRepositoryImpl from a RealmHolder. On each get()
 * it pulls a holder from the provider and passes it to newInstance, so every call yields a fresh
 * repository.
 */
package com.talvitia.core.realm.theme;

import com.talvitia.core.realm.RealmHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeWriterFactory implements Factory<WidgetThemeSettingsRepositoryImpl> {

  private final Provider<RealmHolder> provider;

  public ThemeWriterFactory(Provider<RealmHolder> provider) {
    this.provider = provider;
  }

  public static ThemeWriterFactory create(Provider<RealmHolder> provider) {
    return new ThemeWriterFactory(provider);
  }

  public static WidgetThemeSettingsRepositoryImpl newInstance(RealmHolder database) {
    return new WidgetThemeSettingsRepositoryImpl(database);
  }

  @Override
  public WidgetThemeSettingsRepositoryImpl get() {
    // The provider is resolved again on every call; no instance is kept between calls.
    return newInstance(provider.get());
  }
}
