/*
 * Builds BasePreferenceStorageImpl objects for Dagger from three providers: an Android Context, a
 * String passed as the preference name, and a KeyStorage. create wraps the providers in a factory,
 * get() pulls one value from each provider in constructor order, and newInstance does the
 * construction, so it can also be called with values already in hand.
 */
package io.mbc.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

public final class BasePreferenceStorageImpl_Factory implements Factory<BasePreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> preferenceNameProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private BasePreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<String> preferenceNameProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.preferenceNameProvider = preferenceNameProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public BasePreferenceStorageImpl get() {
    // Each call constructs a new storage; the three provider lookups run left to right before the
    // constructor is entered, and an exception from any of them stops construction.
    return newInstance(contextProvider.get(), preferenceNameProvider.get(), keyStorageProvider.get());
  }

  public static BasePreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> preferenceNameProvider, Provider<KeyStorage> keyStorageProvider) {
    return new BasePreferenceStorageImpl_Factory(contextProvider, preferenceNameProvider, keyStorageProvider);
  }

  public static BasePreferenceStorageImpl newInstance(Context context, String preferenceName,
      KeyStorage keyStorage) {
    return new BasePreferenceStorageImpl(context, preferenceName, keyStorage);
  }
}
