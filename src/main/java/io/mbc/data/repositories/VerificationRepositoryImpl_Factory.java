/*
 * Supplies VerificationRepositoryImpl objects to Dagger from a single provider of the verification
 * remote data source. create() keeps the provider. Each get() reads it and passes the value to
 * newInstance, which calls the repository constructor.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.VerificationRemoteDataSource;

public final class VerificationRepositoryImpl_Factory implements Factory<VerificationRepositoryImpl> {
  private final Provider<VerificationRemoteDataSource> verificationRemoteDataSourceProvider;

  private VerificationRepositoryImpl_Factory(
      Provider<VerificationRemoteDataSource> verificationRemoteDataSourceProvider) {
    this.verificationRemoteDataSourceProvider = verificationRemoteDataSourceProvider;
  }

  @Override
  public VerificationRepositoryImpl get() {
    // Builds a new repository per call. Whether the data source is shared between repositories is
    // up to the provider.
    return newInstance(verificationRemoteDataSourceProvider.get());
  }

  public static VerificationRepositoryImpl_Factory create(
      Provider<VerificationRemoteDataSource> verificationRemoteDataSourceProvider) {
    return new VerificationRepositoryImpl_Factory(verificationRemoteDataSourceProvider);
  }

  public static VerificationRepositoryImpl newInstance(
      VerificationRemoteDataSource verificationRemoteDataSource) {
    return new VerificationRepositoryImpl(verificationRemoteDataSource);
  }
}
