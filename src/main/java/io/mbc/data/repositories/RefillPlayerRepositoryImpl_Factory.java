/*
 * Supplies RefillPlayerRepositoryImpl objects to Dagger, built from a remote data source and a
 * refill player cache that two providers hand over on demand. The providers are held from create()
 * onward and are read only inside get(), so building the factory does not yet touch either
 * dependency.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.RefillPlayerCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;

public final class RefillPlayerRepositoryImpl_Factory implements Factory<RefillPlayerRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<RefillPlayerCache> refillPlayerCacheProvider;

  private RefillPlayerRepositoryImpl_Factory(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<RefillPlayerCache> refillPlayerCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.refillPlayerCacheProvider = refillPlayerCacheProvider;
  }

  @Override
  public RefillPlayerRepositoryImpl get() {
    // Providers are read in constructor argument order, the remote source before the cache. A new
    // repository results on every call.
    return newInstance(coreRemoteDataSourceProvider.get(), refillPlayerCacheProvider.get());
  }

  public static RefillPlayerRepositoryImpl_Factory create(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<RefillPlayerCache> refillPlayerCacheProvider) {
    return new RefillPlayerRepositoryImpl_Factory(coreRemoteDataSourceProvider, refillPlayerCacheProvider);
  }

  public static RefillPlayerRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource,
      RefillPlayerCache refillPlayerCache) {
    return new RefillPlayerRepositoryImpl(coreRemoteDataSource, refillPlayerCache);
  }
}
