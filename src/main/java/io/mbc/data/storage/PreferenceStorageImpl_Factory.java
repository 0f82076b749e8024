/*
 * Supplies PreferenceStorageImpl instances to Dagger: create stores a Context provider and a
 * KeyStorage provider, and each get() resolves both and hands them to newInstance, which calls the
 * constructor.
 */
package io.mbc.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

public final class PreferenceStorageImpl_Factory implements Factory<PreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private PreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public PreferenceStorageImpl get() {
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static PreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new PreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  /**
   * Static so the same construction path serves both get() and callers that already hold a Context
   * and a KeyStorage; it adds no caching or checks of its own.
   */
  public static PreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new PreferenceStorageImpl(context, keyStorage);
  }
}
