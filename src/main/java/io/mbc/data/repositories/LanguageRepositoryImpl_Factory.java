/*
 * Creates LanguageRepositoryImpl objects from three providers: a LanguageLocalDataSource, a
 * LocalizationRemoteDataSource and a LanguageCache. create captures them once. get() resolves each
 * on every call, local first, remote second and cache last, and newInstance passes the results to
 * the constructor.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.LanguageCache;
import io.mbc.domain.sources.local.LanguageLocalDataSource;
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource;

@SuppressWarnings("ALL")
public final class LanguageRepositoryImpl_Factory implements Factory<LanguageRepositoryImpl> {
  private final Provider<LanguageLocalDataSource> languageLocalDataSourceProvider;

  private final Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider;

  private final Provider<LanguageCache> languageCacheProvider;

  /**
   * No provider is invoked at construction, so a failing provider is noticed only when get() runs.
   */
  private LanguageRepositoryImpl_Factory(Provider<LanguageLocalDataSource> languageLocalDataSourceProvider, Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider, Provider<LanguageCache> languageCacheProvider) {
    this.languageLocalDataSourceProvider = languageLocalDataSourceProvider;
    this.localizationRemoteDataSourceProvider = localizationRemoteDataSourceProvider;
    this.languageCacheProvider = languageCacheProvider;
  }

  @Override
  public LanguageRepositoryImpl get() {
    // Builds a fresh repository per call. The cache comes from its own provider, so whether
    // separate repositories share the language data held in it depends on that provider's binding.
    return newInstance(languageLocalDataSourceProvider.get(), localizationRemoteDataSourceProvider.get(), languageCacheProvider.get());
  }

  public static LanguageRepositoryImpl_Factory create(Provider<LanguageLocalDataSource> languageLocalDataSourceProvider, Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider, Provider<LanguageCache> languageCacheProvider) {
    return new LanguageRepositoryImpl_Factory(languageLocalDataSourceProvider, localizationRemoteDataSourceProvider, languageCacheProvider);
  }

  /**
   * Direct construction path, using the constructor's parameter order.
   */
  public static LanguageRepositoryImpl newInstance(LanguageLocalDataSource languageLocalDataSource, LocalizationRemoteDataSource localizationRemoteDataSource, LanguageCache languageCache) {
    return new LanguageRepositoryImpl(languageLocalDataSource, localizationRemoteDataSource, languageCache);
  }
}
