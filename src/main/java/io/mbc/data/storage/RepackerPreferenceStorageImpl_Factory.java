/*
 * Creates RepackerPreferenceStorageImpl objects for Dagger in the same shape as the other storage
 * factories: two providers kept in final fields, get() resolving them into a Context and a
 * KeyStorage, and newInstance invoking the constructor.
 */
package io.mbc.data.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

public final class RepackerPreferenceStorageImpl_Factory implements Factory<RepackerPreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private RepackerPreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public RepackerPreferenceStorageImpl get() {
    // A new object results from every call; if either provider throws, the exception propagates
    // and no instance is built.
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static RepackerPreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new RepackerPreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  public static RepackerPreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new RepackerPreferenceStorageImpl(context, keyStorage);
  }
}
