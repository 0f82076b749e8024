/*
 * Produces NotificationRemoteDataSourceImpl objects from a NotificationApi provider. create is the
 * only way to obtain the factory, and get() builds a new data source each time.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.NotificationApi;

@SuppressWarnings("ALL")
public final class NotificationRemoteDataSourceImpl_Factory implements Factory<NotificationRemoteDataSourceImpl> {
  private final Provider<NotificationApi> notificationApiProvider;

  private NotificationRemoteDataSourceImpl_Factory(Provider<NotificationApi> notificationApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
  }

  @Override
  public NotificationRemoteDataSourceImpl get() {
    return newInstance(notificationApiProvider.get());
  }

  public static NotificationRemoteDataSourceImpl_Factory create(Provider<NotificationApi> notificationApiProvider) {
    return new NotificationRemoteDataSourceImpl_Factory(notificationApiProvider);
  }

  /**
   * Constructs directly from an API object, for callers that already have one.
   */
  public static NotificationRemoteDataSourceImpl newInstance(NotificationApi notificationApi) {
    return new NotificationRemoteDataSourceImpl(notificationApi);
  }
}
