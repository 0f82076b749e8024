/*
 * Produces DepositMediatorImpl objects from a single DepositRepository provider: create stores the
 * provider, and each get call resolves it and passes the repository to newInstance, which returns
 * a new mediator.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.DepositRepository;

public final class DepositMediatorImpl_Factory implements Factory<DepositMediatorImpl> {
  private final Provider<DepositRepository> depositRepositoryProvider;

  private DepositMediatorImpl_Factory(Provider<DepositRepository> depositRepositoryProvider) {
    this.depositRepositoryProvider = depositRepositoryProvider;
  }

  @Override
  public DepositMediatorImpl get() {
    return newInstance(depositRepositoryProvider.get());
  }

  public static DepositMediatorImpl_Factory create(
      Provider<DepositRepository> depositRepositoryProvider) {
    return new DepositMediatorImpl_Factory(depositRepositoryProvider);
  }

  /**
   * Builds the mediator directly from a repository, bypassing the provider lookup done in get.
   */
  public static DepositMediatorImpl newInstance(DepositRepository depositRepository) {
    return new DepositMediatorImpl(depositRepository);
  }
}
