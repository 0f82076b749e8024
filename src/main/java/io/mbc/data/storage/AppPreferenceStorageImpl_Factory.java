/*
 * Builds AppPreferenceStorageImpl objects for Dagger: the factory holds one provider per
 * constructor argument, and each get() call asks both providers for values and passes them through
 * the static newInstance. Callers obtain the factory with create, since the constructor is
 * private.
 */
package io.mbc.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

public final class AppPreferenceStorageImpl_Factory implements Factory<AppPreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private AppPreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public AppPreferenceStorageImpl get() {
    // Context is requested before KeyStorage, matching the constructor order; nothing is cached
    // here, so every call constructs a new storage object.
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static AppPreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new AppPreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  public static AppPreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new AppPreferenceStorageImpl(context, keyStorage);
  }
}
