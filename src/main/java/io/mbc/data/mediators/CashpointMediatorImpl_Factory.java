/*
 * Builds CashpointMediatorImpl objects from four providers: a franchisee id, a franchisee
 * repository, a dictionary repository and an app preference storage. create wraps the providers in
 * a factory. get resolves each provider at call time and hands the values to newInstance, which
 * calls the mediator's constructor. Only the four final provider references are kept, so every get
 * call constructs a new mediator.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.storages.AppPreferenceStorage;

public final class CashpointMediatorImpl_Factory implements Factory<CashpointMediatorImpl> {
  /**
   * The id is supplied boxed as Long and get unboxes it into the long parameter of newInstance, so
   * a provider that returns null makes get throw NullPointerException.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<FranchiseeRepository> franchiseeRepositoryProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<AppPreferenceStorage> appPreferenceStorageProvider;

  private CashpointMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<AppPreferenceStorage> appPreferenceStorageProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.franchiseeRepositoryProvider = franchiseeRepositoryProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.appPreferenceStorageProvider = appPreferenceStorageProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in field order: id,
   * franchisee repository, dictionary repository, preference storage.
   */
  @Override
  public CashpointMediatorImpl get() {
    return newInstance(
        franchiseeIdProvider.get(),
        franchiseeRepositoryProvider.get(),
        dictionaryRepositoryProvider.get(),
        appPreferenceStorageProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory; the providers are
   * stored as given, without null checks.
   */
  public static CashpointMediatorImpl_Factory create(
      Provider<Long> franchiseeIdProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<AppPreferenceStorage> appPreferenceStorageProvider) {
    return new CashpointMediatorImpl_Factory(
        franchiseeIdProvider,
        franchiseeRepositoryProvider,
        dictionaryRepositoryProvider,
        appPreferenceStorageProvider);
  }

  /**
   * Builds a mediator from values already at hand, with no provider lookup; the arguments reach
   * the constructor in the same order.
   */
  public static CashpointMediatorImpl newInstance(
      long franchiseeId,
      FranchiseeRepository franchiseeRepository,
      DictionaryRepository dictionaryRepository,
      AppPreferenceStorage appPreferenceStorage) {
    return new CashpointMediatorImpl(
        franchiseeId,
        franchiseeRepository,
        dictionaryRepository,
        appPreferenceStorage);
  }
}
