/*
 * Supplies TariffRepositoryImpl objects to Dagger from providers of a remote data source and a
 * tariff cache. The constructor is private, so construction goes through create(). Each get()
 * resolves both providers before delegating to newInstance.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.TariffCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;

public final class TariffRepositoryImpl_Factory implements Factory<TariffRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<TariffCache> tariffCacheProvider;

  private TariffRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<TariffCache> tariffCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.tariffCacheProvider = tariffCacheProvider;
  }

  @Override
  public TariffRepositoryImpl get() {
    // If either provider's get() throws, no repository is built and the exception reaches the
    // caller.
    return newInstance(coreRemoteDataSourceProvider.get(), tariffCacheProvider.get());
  }

  public static TariffRepositoryImpl_Factory create(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<TariffCache> tariffCacheProvider) {
    return new TariffRepositoryImpl_Factory(coreRemoteDataSourceProvider, tariffCacheProvider);
  }

  /**
   * Static entry point that skips the providers and calls the constructor directly with the given
   * instances.
   */
  public static TariffRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource,
      TariffCache tariffCache) {
    return new TariffRepositoryImpl(coreRemoteDataSource, tariffCache);
  }
}
