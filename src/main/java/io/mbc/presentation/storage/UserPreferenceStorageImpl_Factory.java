/*
 * Builds UserPreferenceStorageImpl from two providers, one for Context and one for KeyStorage,
 * which get() reads again on every call before calling the constructor.
 */
package io.mbc.presentation.storage;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.KeyStorage;

/**
 * Each get() yields a new UserPreferenceStorageImpl over the same user preferences file, with
 * the KeyStorage its provider gives.
 */
@SuppressWarnings("ALL")
public final class UserPreferenceStorageImpl_Factory implements Factory<UserPreferenceStorageImpl> {
  private final Provider<Context> contextProvider;

  /**
   * Whether each instance gets the same KeyStorage depends on what this provider returns.
   */
  private final Provider<KeyStorage> keyStorageProvider;

  private UserPreferenceStorageImpl_Factory(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    this.contextProvider = contextProvider;
    this.keyStorageProvider = keyStorageProvider;
  }

  @Override
  public UserPreferenceStorageImpl get() {
    return newInstance(contextProvider.get(), keyStorageProvider.get());
  }

  public static UserPreferenceStorageImpl_Factory create(Provider<Context> contextProvider,
      Provider<KeyStorage> keyStorageProvider) {
    // create() only stores the providers; nothing is resolved yet.
    return new UserPreferenceStorageImpl_Factory(contextProvider, keyStorageProvider);
  }

  /**
   * Static constructor wrapper for callers that already have a Context and a KeyStorage.
   */
  public static UserPreferenceStorageImpl newInstance(Context context, KeyStorage keyStorage) {
    return new UserPreferenceStorageImpl(context, keyStorage);
  }
}
