/*
 * Builds CoreRepositoryImpl from one CoreRemoteDataSource provider, which create fixes and get()
 * queries each time before calling newInstance.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.CoreRemoteDataSource;

@SuppressWarnings("ALL")
public final class CoreRepositoryImpl_Factory implements Factory<CoreRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private CoreRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
  }

  @Override
  public CoreRepositoryImpl get() {
    // Every call constructs another repository. An exception from the provider passes straight
    // through to the caller.
    return newInstance(coreRemoteDataSourceProvider.get());
  }

  public static CoreRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    return new CoreRepositoryImpl_Factory(coreRemoteDataSourceProvider);
  }

  /**
   * Direct construction for code that already has the data source.
   */
  public static CoreRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource) {
    return new CoreRepositoryImpl(coreRemoteDataSource);
  }
}
