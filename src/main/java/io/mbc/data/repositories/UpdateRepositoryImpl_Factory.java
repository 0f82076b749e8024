/*
 * Supplies UpdateRepositoryImpl objects to Dagger from providers of a core remote data source and
 * an app configuration. create() stores the providers. Each get() reads both and hands them to
 * newInstance, which calls the repository constructor with the data source first and the
 * configuration second.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;

public final class UpdateRepositoryImpl_Factory implements Factory<UpdateRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<AppConfig> appConfigProvider;

  private UpdateRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<AppConfig> appConfigProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public UpdateRepositoryImpl get() {
    // The configuration is read from its provider on every call, not once when the factory is
    // created.
    return newInstance(coreRemoteDataSourceProvider.get(), appConfigProvider.get());
  }

  public static UpdateRepositoryImpl_Factory create(
      Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider,
      Provider<AppConfig> appConfigProvider) {
    return new UpdateRepositoryImpl_Factory(coreRemoteDataSourceProvider, appConfigProvider);
  }

  public static UpdateRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource,
      AppConfig appConfig) {
    return new UpdateRepositoryImpl(coreRemoteDataSource, appConfig);
  }
}
