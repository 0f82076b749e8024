/*
 * Builds NotificationMediatorImpl objects from a franchisee id and a notification repository. get
 * resolves both providers on each call and passes them to newInstance.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.NotificationRepository;

public final class NotificationMediatorImpl_Factory implements Factory<NotificationMediatorImpl> {
  /**
   * The id arrives boxed; get unboxes it for the long parameter of newInstance, so a null from
   * this provider raises NullPointerException and no mediator is created.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private NotificationMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public NotificationMediatorImpl get() {
    return newInstance(franchiseeIdProvider.get(), notificationRepositoryProvider.get());
  }

  public static NotificationMediatorImpl_Factory create(
      Provider<Long> franchiseeIdProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new NotificationMediatorImpl_Factory(
        franchiseeIdProvider,
        notificationRepositoryProvider);
  }

  /**
   * Takes the id as a primitive long, so it cannot be null here.
   */
  public static NotificationMediatorImpl newInstance(long franchiseeId,
      NotificationRepository notificationRepository) {
    return new NotificationMediatorImpl(franchiseeId, notificationRepository);
  }
}
