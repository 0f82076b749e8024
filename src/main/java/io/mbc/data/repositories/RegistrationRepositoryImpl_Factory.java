/*
 * Supplies RegistrationRepositoryImpl objects to Dagger from a single provider of the registration
 * remote data source. create() keeps the provider, and get() reads it and passes the value to
 * newInstance, the one place that calls the repository constructor.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.RegistrationRemoteDataSource;

public final class RegistrationRepositoryImpl_Factory implements Factory<RegistrationRepositoryImpl> {
  private final Provider<RegistrationRemoteDataSource> registrationRemoteDataSourceProvider;

  private RegistrationRepositoryImpl_Factory(
      Provider<RegistrationRemoteDataSource> registrationRemoteDataSourceProvider) {
    this.registrationRemoteDataSourceProvider = registrationRemoteDataSourceProvider;
  }

  @Override
  public RegistrationRepositoryImpl get() {
    return newInstance(registrationRemoteDataSourceProvider.get());
  }

  public static RegistrationRepositoryImpl_Factory create(
      Provider<RegistrationRemoteDataSource> registrationRemoteDataSourceProvider) {
    return new RegistrationRepositoryImpl_Factory(registrationRemoteDataSourceProvider);
  }

  /**
   * Static, so a caller that holds a data source directly can build the repository without any
   * provider or factory.
   */
  public static RegistrationRepositoryImpl newInstance(
      RegistrationRemoteDataSource registrationRemoteDataSource) {
    return new RegistrationRepositoryImpl(registrationRemoteDataSource);
  }
}
