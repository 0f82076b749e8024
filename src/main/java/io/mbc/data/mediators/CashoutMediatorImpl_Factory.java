/*
 * Builds CashoutMediatorImpl objects from a franchisee id, a DictionaryRepository and a
 * CashoutRepository. create stores a Provider for each dependency, get resolves them in order, and
 * newInstance calls the constructor with the id as a primitive long.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.CashoutRepository;
import io.mbc.domain.repositories.DictionaryRepository;

public final class CashoutMediatorImpl_Factory implements Factory<CashoutMediatorImpl> {
  /**
   * This Provider yields a boxed Long that is unboxed into the long parameter of newInstance. The
   * id is read again on every get, so a provider that changes its value gives each new mediator
   * the current id.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<CashoutRepository> cashoutRepositoryProvider;

  private CashoutMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CashoutRepository> cashoutRepositoryProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.cashoutRepositoryProvider = cashoutRepositoryProvider;
  }

  @Override
  public CashoutMediatorImpl get() {
    // The id is resolved first, so a null Long throws NullPointerException on unboxing before
    // either repository provider is called. Otherwise each call returns a new mediator.
    return newInstance(franchiseeIdProvider.get(), dictionaryRepositoryProvider.get(), cashoutRepositoryProvider.get());
  }

  public static CashoutMediatorImpl_Factory create(Provider<Long> franchiseeIdProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CashoutRepository> cashoutRepositoryProvider) {
    return new CashoutMediatorImpl_Factory(franchiseeIdProvider, dictionaryRepositoryProvider, cashoutRepositoryProvider);
  }

  public static CashoutMediatorImpl newInstance(long franchiseeId,
      DictionaryRepository dictionaryRepository, CashoutRepository cashoutRepository) {
    return new CashoutMediatorImpl(franchiseeId, dictionaryRepository, cashoutRepository);
  }
}
