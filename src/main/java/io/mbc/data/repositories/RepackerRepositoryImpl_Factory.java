/*
 * Supplies RepackerRepositoryImpl objects to Dagger from one provider of the repacker remote data
 * source, which is read afresh on each get() call.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.RepackerRemoteDataSource;

public final class RepackerRepositoryImpl_Factory implements Factory<RepackerRepositoryImpl> {
  /**
   * Held for the factory's lifetime and not read until get() runs.
   */
  private final Provider<RepackerRemoteDataSource> repackerRemoteDataSourceProvider;

  private RepackerRepositoryImpl_Factory(
      Provider<RepackerRemoteDataSource> repackerRemoteDataSourceProvider) {
    this.repackerRemoteDataSourceProvider = repackerRemoteDataSourceProvider;
  }

  @Override
  public RepackerRepositoryImpl get() {
    // Returns a new repository each time. Any sharing of the data source is decided by the
    // provider.
    return newInstance(repackerRemoteDataSourceProvider.get());
  }

  public static RepackerRepositoryImpl_Factory create(
      Provider<RepackerRemoteDataSource> repackerRemoteDataSourceProvider) {
    return new RepackerRepositoryImpl_Factory(repackerRemoteDataSourceProvider);
  }

  public static RepackerRepositoryImpl newInstance(
      RepackerRemoteDataSource repackerRemoteDataSource) {
    return new RepackerRepositoryImpl(repackerRemoteDataSource);
  }
}
