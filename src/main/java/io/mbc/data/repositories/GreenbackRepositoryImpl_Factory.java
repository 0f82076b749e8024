/*
 * Produces GreenbackRepositoryImpl from two remote sources, the core one and a
 * GreenbackRemoteDataSource. create stores their providers. get() resolves the core source first,
 * then the greenback source, and passes both to newInstance, which calls the constructor.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.GreenbackRemoteDataSource;

@SuppressWarnings("ALL")
public final class GreenbackRepositoryImpl_Factory implements Factory<GreenbackRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<GreenbackRemoteDataSource> greenbackRemoteDataSourceProvider;

  /**
   * Only create calls this constructor, and it keeps the providers without invoking them.
   */
  private GreenbackRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<GreenbackRemoteDataSource> greenbackRemoteDataSourceProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.greenbackRemoteDataSourceProvider = greenbackRemoteDataSourceProvider;
  }

  @Override
  public GreenbackRepositoryImpl get() {
    // Every call yields a new repository. The two sources are shared across calls only if their
    // providers return shared objects.
    return newInstance(coreRemoteDataSourceProvider.get(), greenbackRemoteDataSourceProvider.get());
  }

  public static GreenbackRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<GreenbackRemoteDataSource> greenbackRemoteDataSourceProvider) {
    return new GreenbackRepositoryImpl_Factory(coreRemoteDataSourceProvider, greenbackRemoteDataSourceProvider);
  }

  public static GreenbackRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource, GreenbackRemoteDataSource greenbackRemoteDataSource) {
    return new GreenbackRepositoryImpl(coreRemoteDataSource, greenbackRemoteDataSource);
  }
}
