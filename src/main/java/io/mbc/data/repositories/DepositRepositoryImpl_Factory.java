/*
 * Creates DepositRepositoryImpl from a CoreRemoteDataSource provider and a DepositCache provider.
 * create records both, get() reads the data source first and the cache second, and newInstance
 * passes them to the constructor in that order.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.DepositCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;

@SuppressWarnings("ALL")
public final class DepositRepositoryImpl_Factory implements Factory<DepositRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<DepositCache> depositCacheProvider;

  private DepositRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<DepositCache> depositCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.depositCacheProvider = depositCacheProvider;
  }

  @Override
  public DepositRepositoryImpl get() {
    // The factory keeps no instance, so two get() calls give two repositories. They see the same
    // cache only if the cache provider hands back the same object.
    return newInstance(coreRemoteDataSourceProvider.get(), depositCacheProvider.get());
  }

  public static DepositRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<DepositCache> depositCacheProvider) {
    return new DepositRepositoryImpl_Factory(coreRemoteDataSourceProvider, depositCacheProvider);
  }

  public static DepositRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource, DepositCache depositCache) {
    return new DepositRepositoryImpl(coreRemoteDataSource, depositCache);
  }
}
