/*
 * Constructs TokenProviderImpl objects from a TokenPreferenceStorage and a Gson, both taken from
 * injected providers. create() stores the two providers, get() resolves them on each call, and
 * newInstance does the construction.
 */
package io.mbc.data.providers;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.TokenPreferenceStorage;

@SuppressWarnings("ALL")
public final class TokenProviderImpl_Factory implements Factory<TokenProviderImpl> {
  /**
   * Resolved first in get(), because it matches the first constructor parameter.
   */
  private final Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider;

  private final Provider<Gson> gsonProvider;

  private TokenProviderImpl_Factory(
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider,
      Provider<Gson> gsonProvider) {
    this.tokenPreferenceStorageProvider = tokenPreferenceStorageProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TokenProviderImpl get() {
    return newInstance(tokenPreferenceStorageProvider.get(), gsonProvider.get());
  }

  public static TokenProviderImpl_Factory create(
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider, Provider<Gson> gsonProvider) {
    return new TokenProviderImpl_Factory(tokenPreferenceStorageProvider, gsonProvider);
  }

  /**
   * Public static path for building the provider directly from a storage and a Gson already in
   * hand, without going through providers.
   */
  public static TokenProviderImpl newInstance(
      TokenPreferenceStorage tokenPreferenceStorage, Gson gson) {
    return new TokenProviderImpl(tokenPreferenceStorage, gson);
  }
}
