/*
 * Produces CountryRepositoryImpl objects for Dagger. Its only dependency is a
 * CoreRemoteDataSource, obtained each time get() runs from the provider stored by create.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.CoreRemoteDataSource;

@SuppressWarnings("ALL")
public final class CountryRepositoryImpl_Factory implements Factory<CountryRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private CountryRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
  }

  @Override
  public CountryRepositoryImpl get() {
    // No instance is kept here, so each call returns a repository distinct from earlier ones.
    return newInstance(coreRemoteDataSourceProvider.get());
  }

  public static CountryRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider) {
    return new CountryRepositoryImpl_Factory(coreRemoteDataSourceProvider);
  }

  /**
   * The same constructor call as get(), without the provider lookup.
   */
  public static CountryRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource) {
    return new CountryRepositoryImpl(coreRemoteDataSource);
  }
}
