/*
 * Pairs a Context provider with a KeyStorage provider and, on each get(), resolves both and hands
 * them to the TokenPreferenceStorageImpl constructor; the constructor is private, so factories
 * come from create().
 */
package io.mbc.presentation.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

/**
 * Each get() yields a new TokenPreferenceStorageImpl over the same token preferences file, with
 * the KeyStorage its provider gives.
 */
@SuppressWarnings("ALL")
public final class TokenPreferenceStorageImpl_Factory implements Factory<TokenPreferenceStorageImpl> {
  /**
   * Resolved in get() rather than stored as a Context.
   */
  private final Provider<Context> contextProvider;

  private final Provider<KeyStorage> keyStorageProvider;

  private TokenPreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public TokenPreferenceStorageImpl get() {
    // Java evaluates the arguments left to right, so Context is fetched before KeyStorage.
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static TokenPreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    return new TokenPreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  /**
   * Static so a caller with both values skips the providers.
   */
  public static TokenPreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new TokenPreferenceStorageImpl(context, keyStorage);
  }
}
