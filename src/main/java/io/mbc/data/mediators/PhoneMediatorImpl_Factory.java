/*
 * Supplies PhoneMediatorImpl instances built from a dictionary repository, a country repository
 * and a phone number manager. create keeps the three providers. get resolves them in that order on
 * every call and passes the results to newInstance, which invokes the mediator constructor, so
 * each call returns a new mediator.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.repositories.CountryRepository;
import io.mbc.domain.repositories.DictionaryRepository;

public final class PhoneMediatorImpl_Factory implements Factory<PhoneMediatorImpl> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Shares the PhoneNumberManager type with FranchiseeMediatorImpl_Factory; the binding, not this
   * factory, settles whether both mediators get one instance.
   */
  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private PhoneMediatorImpl_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
  }

  @Override
  public PhoneMediatorImpl get() {
    return newInstance(
        dictionaryRepositoryProvider.get(),
        countryRepositoryProvider.get(),
        phoneNumberManagerProvider.get());
  }

  public static PhoneMediatorImpl_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    return new PhoneMediatorImpl_Factory(
        dictionaryRepositoryProvider,
        countryRepositoryProvider,
        phoneNumberManagerProvider);
  }

  /**
   * Lets callers build the mediator from resolved dependencies; the three arguments reach the
   * constructor in the same order.
   */
  public static PhoneMediatorImpl newInstance(DictionaryRepository dictionaryRepository,
      CountryRepository countryRepository, PhoneNumberManager phoneNumberManager) {
    return new PhoneMediatorImpl(dictionaryRepository, countryRepository, phoneNumberManager);
  }
}
