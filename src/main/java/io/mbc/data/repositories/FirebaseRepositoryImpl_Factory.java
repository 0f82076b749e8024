/*
 * Supplies FirebaseRepositoryImpl instances built on one NotificationRemoteDataSource. create
 * stores its provider, and get() calls that provider before forwarding the value to newInstance.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.sources.remote.NotificationRemoteDataSource;

@SuppressWarnings("ALL")
public final class FirebaseRepositoryImpl_Factory implements Factory<FirebaseRepositoryImpl> {
  private final Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider;

  private FirebaseRepositoryImpl_Factory(Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    this.notificationRemoteDataSourceProvider = notificationRemoteDataSourceProvider;
  }

  @Override
  public FirebaseRepositoryImpl get() {
    // Each call resolves the provider again and constructs a new repository, so this factory holds
    // no repository of its own.
    return newInstance(notificationRemoteDataSourceProvider.get());
  }

  public static FirebaseRepositoryImpl_Factory create(Provider<NotificationRemoteDataSource> notificationRemoteDataSourceProvider) {
    return new FirebaseRepositoryImpl_Factory(notificationRemoteDataSourceProvider);
  }

  /**
   * Lets a caller that already has a data source skip the provider.
   */
  public static FirebaseRepositoryImpl newInstance(NotificationRemoteDataSource notificationRemoteDataSource) {
    return new FirebaseRepositoryImpl(notificationRemoteDataSource);
  }
}
