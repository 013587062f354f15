/*
 * Dagger factory for ThemeRealmStore. get() asks the RealmHolder provider for a holder and passes
 * it to newInstance, while create and newInstance let generated code build the factory or the
 * store directly.
 */
package com.talvitia.core.realm.theme;

import com.talvitia.core.realm.RealmHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemeRealmStoreFactory implements Factory<ThemeRealmStore> {

  private final Provider<RealmHolder> provider;

  public ThemeRealmStoreFactory(Provider<RealmHolder> provider) {
    this.provider = provider;
  }

  public static ThemeRealmStoreFactory create(Provider<RealmHolder> provider) {
    return new ThemeRealmStoreFactory(provider);
  }

  public static ThemeRealmStore newInstance(RealmHolder database) {
    return new ThemeRealmStore(database);
  }

  @Override
  public ThemeRealmStore get() {
    // Nothing is cached here, so two get() calls give two separate stores, each with whatever
    // holder the provider returned at that moment.
    return newInstance(provider.get());
  }
}
