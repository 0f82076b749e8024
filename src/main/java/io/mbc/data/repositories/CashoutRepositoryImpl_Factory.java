/*
 * Supplies CashoutRepositoryImpl for Dagger from three providers: the core remote data source, the
 * socket remote data source and a CashoutCache. create captures them once. get() resolves each in
 * that order and hands the values to newInstance, which only invokes the constructor.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.CashoutCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.SocketRemoteDataSource;

@SuppressWarnings("ALL")
public final class CashoutRepositoryImpl_Factory implements Factory<CashoutRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;

  private final Provider<CashoutCache> cashoutCacheProvider;

  /**
   * No null checks are made, so a missing provider surfaces as a NullPointerException on the first
   * get() rather than here.
   */
  private CashoutRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<CashoutCache> cashoutCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.socketRemoteDataSourceProvider = socketRemoteDataSourceProvider;
    this.cashoutCacheProvider = cashoutCacheProvider;
  }

  @Override
  public CashoutRepositoryImpl get() {
    // Returns a new repository per call. The cache it receives is whatever the cache provider
    // returns, so whether repositories share one cache depends on how that provider is bound.
    return newInstance(coreRemoteDataSourceProvider.get(), socketRemoteDataSourceProvider.get(), cashoutCacheProvider.get());
  }

  public static CashoutRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<CashoutCache> cashoutCacheProvider) {
    return new CashoutRepositoryImpl_Factory(coreRemoteDataSourceProvider, socketRemoteDataSourceProvider, cashoutCacheProvider);
  }

  public static CashoutRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource, SocketRemoteDataSource socketRemoteDataSource, CashoutCache cashoutCache) {
    return new CashoutRepositoryImpl(coreRemoteDataSource, socketRemoteDataSource, cashoutCache);
  }
}
