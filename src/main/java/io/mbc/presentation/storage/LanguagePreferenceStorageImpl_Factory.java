/*
 * Resolves a Context and a KeyStorage from its two providers in get() and passes both to the
 * LanguagePreferenceStorageImpl constructor; create() is the only way to get a factory.
 */
package io.mbc.presentation.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

/**
 * Each get() yields a new LanguagePreferenceStorageImpl over the same language preferences file, with
 * the KeyStorage its provider gives.
 */
@SuppressWarnings("ALL")
public final class LanguagePreferenceStorageImpl_Factory implements Factory<LanguagePreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Read on every get(), so whether instances share one KeyStorage rests on this provider.
   */
  private final Provider<KeyStorage> keyStorageProvider;

  private LanguagePreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public LanguagePreferenceStorageImpl get() {
    // Context is resolved before KeyStorage, in argument order.
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static LanguagePreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new LanguagePreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  /**
   * Static path for callers that already hold both dependencies.
   */
  public static LanguagePreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new LanguagePreferenceStorageImpl(context, keyStorage);
  }
}
