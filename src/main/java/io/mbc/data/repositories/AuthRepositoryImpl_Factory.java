/*
 * Provides AuthRepositoryImpl instances from a single CoreRemoteDataSource provider. create stores
 * the provider, get() resolves it, and newInstance calls the constructor with the result.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.CoreRemoteDataSource;

@SuppressWarnings("ALL")
public final class AuthRepositoryImpl_Factory implements Factory<AuthRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private AuthRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
  }

  @Override
  public AuthRepositoryImpl get() {
    // Calls the provider on every invocation and returns a newly constructed repository each time.
    return newInstance(coreRemoteDataSourceProvider.get());
  }

  public static AuthRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    return new AuthRepositoryImpl_Factory(coreRemoteDataSourceProvider);
  }

  /**
   * Constructs the repository directly from an existing data source.
   */
  public static AuthRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource) {
    return new AuthRepositoryImpl(coreRemoteDataSource);
  }
}
