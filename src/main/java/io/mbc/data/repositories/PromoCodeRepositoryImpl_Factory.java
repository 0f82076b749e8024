/*
 * Supplies PromoCodeRepositoryImpl objects to Dagger from two providers, a remote data source and
 * a promo code cache. create() stores the providers. Each get() reads both and passes them to
 * newInstance, which calls the repository constructor with the remote source first and the cache
 * second.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.PromocodeCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;

public final class PromoCodeRepositoryImpl_Factory implements Factory<PromoCodeRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<PromocodeCache> promocodeCacheProvider;

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private PromoCodeRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<PromocodeCache> promocodeCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.promocodeCacheProvider = promocodeCacheProvider;
  }

  @Override
  public PromoCodeRepositoryImpl get() {
    // Every call builds a fresh repository. Whether the dependencies are shared across calls
    // depends on the providers.
    return newInstance(coreRemoteDataSourceProvider.get(), promocodeCacheProvider.get());
  }

  public static PromoCodeRepositoryImpl_Factory create(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<PromocodeCache> promocodeCacheProvider) {
    return new PromoCodeRepositoryImpl_Factory(coreRemoteDataSourceProvider, promocodeCacheProvider);
  }

  public static PromoCodeRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource,
      PromocodeCache promocodeCache) {
    return new PromoCodeRepositoryImpl(coreRemoteDataSource, promocodeCache);
  }
}
