/*
 * Supplies TransactionRepositoryImpl objects to Dagger from three providers: a core remote data
 * source, a report remote data source and a transaction cache. create() keeps all three. Each
 * get() reads them and passes the values to newInstance, which calls the repository constructor.
 * Neither create() nor the constructor reads a provider, so dependencies are resolved only when a
 * repository is requested.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.TransactionCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.ReportRemoteDataSource;

public final class TransactionRepositoryImpl_Factory implements Factory<TransactionRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider;

  private final Provider<TransactionCache> transactionCacheProvider;

  private TransactionRepositoryImpl_Factory(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider,
      Provider<TransactionCache> transactionCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.reportRemoteDataSourceProvider = reportRemoteDataSourceProvider;
    this.transactionCacheProvider = transactionCacheProvider;
  }

  @Override
  public TransactionRepositoryImpl get() {
    // Arguments go in newInstance's order: the core source, then the report source, then the
    // cache. Each call yields a new repository.
    return newInstance(coreRemoteDataSourceProvider.get(), reportRemoteDataSourceProvider.get(), transactionCacheProvider.get());
  }

  public static TransactionRepositoryImpl_Factory create(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<ReportRemoteDataSource> reportRemoteDataSourceProvider,
      Provider<TransactionCache> transactionCacheProvider) {
    return new TransactionRepositoryImpl_Factory(coreRemoteDataSourceProvider, reportRemoteDataSourceProvider, transactionCacheProvider);
  }

  /**
   * Static, so callers that already have all three instances can build the repository without
   * providers.
   */
  public static TransactionRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource,
      ReportRemoteDataSource reportRemoteDataSource, TransactionCache transactionCache) {
    return new TransactionRepositoryImpl(coreRemoteDataSource, reportRemoteDataSource, transactionCache);
  }
}
