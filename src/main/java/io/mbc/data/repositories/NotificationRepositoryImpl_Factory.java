/*
 * Builds NotificationRepositoryImpl objects for Dagger from three providers, one for each
 * constructor argument. create keeps the providers. get() pulls one value from each provider at
 * call time and hands them to newInstance, which calls the constructor, so every get() returns a
 * new repository. A caller that already holds the three dependencies can call newInstance directly
 * and skip the providers.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.NotificationCache;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.SocketRemoteDataSource;

@SuppressWarnings("ALL")
public final class NotificationRepositoryImpl_Factory implements Factory<NotificationRepositoryImpl> {
  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;

  private final Provider<NotificationCache> notificationCacheProvider;

  private NotificationRepositoryImpl_Factory(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<NotificationCache> notificationCacheProvider) {
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.socketRemoteDataSourceProvider = socketRemoteDataSourceProvider;
    this.notificationCacheProvider = notificationCacheProvider;
  }

  @Override
  public NotificationRepositoryImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in order: core remote
    // source, then socket source, then cache.
    return newInstance(coreRemoteDataSourceProvider.get(), socketRemoteDataSourceProvider.get(), notificationCacheProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to get a factory.
   */
  public static NotificationRepositoryImpl_Factory create(Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<NotificationCache> notificationCacheProvider) {
    return new NotificationRepositoryImpl_Factory(coreRemoteDataSourceProvider, socketRemoteDataSourceProvider, notificationCacheProvider);
  }

  public static NotificationRepositoryImpl newInstance(CoreRemoteDataSource coreRemoteDataSource, SocketRemoteDataSource socketRemoteDataSource, NotificationCache notificationCache) {
    return new NotificationRepositoryImpl(coreRemoteDataSource, socketRemoteDataSource, notificationCache);
  }
}
