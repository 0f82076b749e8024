/*
 * Supplies HeadersInterceptor instances to the object graph. The factory holds three providers:
 * app config, language preference storage and tokens. It resolves all three on every get() before
 * passing them to newInstance. newInstance is public and static, so callers that already hold the
 * objects can skip the providers.
 */
package io.mbc.data.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.storages.LanguagePreferenceStorage;

@SuppressWarnings("ALL")
public final class HeadersInterceptor_Factory implements Factory<HeadersInterceptor> {
  /**
   * Set once by the private constructor; factories come only from create().
   */
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider;

  private final Provider<TokenProvider> tokenProvider;

  private HeadersInterceptor_Factory(Provider<AppConfig> appConfigProvider,
      Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider,
      Provider<TokenProvider> tokenProvider) {
    this.appConfigProvider = appConfigProvider;
    this.languagePreferenceStorageProvider = languagePreferenceStorageProvider;
    this.tokenProvider = tokenProvider;
  }

  @Override
  public HeadersInterceptor get() {
    // The arguments follow the HeadersInterceptor constructor order: config, language storage,
    // then token provider. The providers are resolved left to right in that order.
    return newInstance(appConfigProvider.get(), languagePreferenceStorageProvider.get(), tokenProvider.get());
  }

  public static HeadersInterceptor_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider,
      Provider<TokenProvider> tokenProvider) {
    return new HeadersInterceptor_Factory(appConfigProvider, languagePreferenceStorageProvider, tokenProvider);
  }

  public static HeadersInterceptor newInstance(AppConfig appConfig,
      LanguagePreferenceStorage languagePreferenceStorage, TokenProvider tokenProvider) {
    return new HeadersInterceptor(appConfig, languagePreferenceStorage, tokenProvider);
  }
}
