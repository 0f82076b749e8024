/*
 * Supplies LocalizationRepositoryImpl for Dagger from a LocalizationLocalDataSource, a
 * LocalizationRemoteDataSource and a TranslationCache. create fixes the providers and holds them
 * in final fields. Each get() resolves them in that order and hands the values to newInstance. The
 * remote source type is the same one LanguageRepositoryImpl_Factory takes, but each factory holds
 * its own provider.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.TranslationCache;
import io.mbc.domain.sources.local.LocalizationLocalDataSource;
import io.mbc.domain.sources.remote.LocalizationRemoteDataSource;

@SuppressWarnings("ALL")
public final class LocalizationRepositoryImpl_Factory implements Factory<LocalizationRepositoryImpl> {
  private final Provider<LocalizationLocalDataSource> localizationLocalDataSourceProvider;

  private final Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider;

  private final Provider<TranslationCache> translationCacheProvider;

  /**
   * Keeps the three providers as passed, without calling them.
   */
  private LocalizationRepositoryImpl_Factory(Provider<LocalizationLocalDataSource> localizationLocalDataSourceProvider, Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider, Provider<TranslationCache> translationCacheProvider) {
    this.localizationLocalDataSourceProvider = localizationLocalDataSourceProvider;
    this.localizationRemoteDataSourceProvider = localizationRemoteDataSourceProvider;
    this.translationCacheProvider = translationCacheProvider;
  }

  @Override
  public LocalizationRepositoryImpl get() {
    // Each call builds a new repository. If any provider throws, the exception propagates and no
    // repository is returned.
    return newInstance(localizationLocalDataSourceProvider.get(), localizationRemoteDataSourceProvider.get(), translationCacheProvider.get());
  }

  public static LocalizationRepositoryImpl_Factory create(Provider<LocalizationLocalDataSource> localizationLocalDataSourceProvider, Provider<LocalizationRemoteDataSource> localizationRemoteDataSourceProvider, Provider<TranslationCache> translationCacheProvider) {
    return new LocalizationRepositoryImpl_Factory(localizationLocalDataSourceProvider, localizationRemoteDataSourceProvider, translationCacheProvider);
  }

  /**
   * Builds the repository directly when the three dependencies are already resolved.
   */
  public static LocalizationRepositoryImpl newInstance(LocalizationLocalDataSource localizationLocalDataSource, LocalizationRemoteDataSource localizationRemoteDataSource, TranslationCache translationCache) {
    return new LocalizationRepositoryImpl(localizationLocalDataSource, localizationRemoteDataSource, translationCache);
  }
}
