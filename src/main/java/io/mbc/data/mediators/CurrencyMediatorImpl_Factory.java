/*
 * Produces CurrencyMediatorImpl objects from one DictionaryRepository provider; get resolves it on
 * each call and newInstance constructs the mediator.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.DictionaryRepository;

public final class CurrencyMediatorImpl_Factory implements Factory<CurrencyMediatorImpl> {
  /**
   * Typed as a DictionaryRepository provider; the resolved dictionary repository is the mediator's
   * only constructor argument.
   */
  private final Provider<DictionaryRepository> currencyRepositoryProvider;

  private CurrencyMediatorImpl_Factory(Provider<DictionaryRepository> currencyRepositoryProvider) {
    this.currencyRepositoryProvider = currencyRepositoryProvider;
  }

  @Override
  public CurrencyMediatorImpl get() {
    return newInstance(currencyRepositoryProvider.get());
  }

  public static CurrencyMediatorImpl_Factory create(
      Provider<DictionaryRepository> currencyRepositoryProvider) {
    return new CurrencyMediatorImpl_Factory(currencyRepositoryProvider);
  }

  public static CurrencyMediatorImpl newInstance(DictionaryRepository currencyRepository) {
    return new CurrencyMediatorImpl(currencyRepository);
  }
}
