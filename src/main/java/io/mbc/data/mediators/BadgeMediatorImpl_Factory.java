/*
 * Builds BadgeMediatorImpl objects from a franchisee id, a CashoutRepository, a WebimRepository
 * and a NotificationRepository. create keeps a Provider for each dependency, get resolves them in
 * argument order, and newInstance passes the values to the constructor, which takes the id as a
 * primitive long.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.CashoutRepository;
import io.mbc.domain.repositories.NotificationRepository;
import io.mbc.domain.repositories.WebimRepository;

public final class BadgeMediatorImpl_Factory implements Factory<BadgeMediatorImpl> {
  /**
   * The id arrives through a Provider of boxed Long, while newInstance and the constructor take a
   * primitive long, so the value is unboxed in get.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<CashoutRepository> cashoutRepositoryProvider;

  private final Provider<WebimRepository> webimRepositoryProvider;

  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private BadgeMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<CashoutRepository> cashoutRepositoryProvider,
      Provider<WebimRepository> webimRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
    this.webimRepositoryProvider = webimRepositoryProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
  }

  @Override
  public BadgeMediatorImpl get() {
    // franchiseeIdProvider.get() is unboxed here, so a provider returning 42L passes 42. A null
    // from that provider throws NullPointerException before any repository is resolved, because
    // the id is the first argument.
    return newInstance(franchiseeIdProvider.get(), cashoutRepositoryProvider.get(), webimRepositoryProvider.get(), notificationRepositoryProvider.get());
  }

  public static BadgeMediatorImpl_Factory create(Provider<Long> franchiseeIdProvider,
      Provider<CashoutRepository> cashoutRepositoryProvider,
      Provider<WebimRepository> webimRepositoryProvider,
      Provider<NotificationRepository> notificationRepositoryProvider) {
    return new BadgeMediatorImpl_Factory(franchiseeIdProvider, cashoutRepositoryProvider, webimRepositoryProvider, notificationRepositoryProvider);
  }

  /**
   * Direct callers pass the id as a plain long, so no null case exists on this path, and the three
   * repositories are passed to the constructor unchanged.
   */
  public static BadgeMediatorImpl newInstance(long franchiseeId, CashoutRepository cashoutRepository,
      WebimRepository webimRepository, NotificationRepository notificationRepository) {
    return new BadgeMediatorImpl(franchiseeId, cashoutRepository, webimRepository, notificationRepository);
  }
}
