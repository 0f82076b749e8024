/*
 * Supplies CountryMediatorImpl instances built from a dictionary repository and a country
 * repository. get reads both providers on each call and passes the results to newInstance, so each
 * call yields a new mediator, while the bindings behind the providers decide whether the
 * repositories are shared.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.CountryRepository;
import io.mbc.domain.repositories.DictionaryRepository;

public final class CountryMediatorImpl_Factory implements Factory<CountryMediatorImpl> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  private CountryMediatorImpl_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  /**
   * The dictionary provider is queried before the country provider, following Java's left-to-right
   * argument evaluation.
   */
  @Override
  public CountryMediatorImpl get() {
    return newInstance(dictionaryRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static CountryMediatorImpl_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new CountryMediatorImpl_Factory(dictionaryRepositoryProvider, countryRepositoryProvider);
  }

  /**
   * Usable without the factory when both repositories are already at hand.
   */
  public static CountryMediatorImpl newInstance(
      DictionaryRepository dictionaryRepository, CountryRepository countryRepository) {
    return new CountryMediatorImpl(dictionaryRepository, countryRepository);
  }
}
