/*
 * Builds FranchiseeMediatorImpl objects from eight providers: dictionary, franchisee and repacker
 * repositories, user and repacker preference storages, a token provider, a phone number manager
 * and repacker data. create stores the providers. get resolves all eight on each call and passes
 * them positionally to newInstance, which calls the mediator constructor. Only final provider
 * references are held, so each get produces a new mediator, while the bindings decide whether its
 * dependencies are shared.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;

public final class FranchiseeMediatorImpl_Factory implements Factory<FranchiseeMediatorImpl> {
  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<FranchiseeRepository> franchiseeRepositoryProvider;

  private final Provider<RepackerRepository> repackerRepositoryProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider;

  /**
   * Typed Provider<TokenProvider>: calling get on it yields the TokenProvider object, which is
   * what the mediator receives.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  /**
   * Same pattern as tokenProvider: a Provider whose get returns the RepackerDataProvider instance
   * passed to the mediator.
   */
  private final Provider<RepackerDataProvider> repackerDataProvider;

  private FranchiseeMediatorImpl_Factory(Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<RepackerRepository> repackerRepositoryProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<RepackerDataProvider> repackerDataProvider) {
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.franchiseeRepositoryProvider = franchiseeRepositoryProvider;
    this.repackerRepositoryProvider = repackerRepositoryProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.repackerPreferenceStorageProvider = repackerPreferenceStorageProvider;
    this.tokenProvider = tokenProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
    this.repackerDataProvider = repackerDataProvider;
  }

  /**
   * Arguments are evaluated left to right, so the eight providers are resolved in field order; if
   * one throws, the later providers are not queried and no mediator is built.
   */
  @Override
  public FranchiseeMediatorImpl get() {
    return newInstance(
        dictionaryRepositoryProvider.get(),
        franchiseeRepositoryProvider.get(),
        repackerRepositoryProvider.get(),
        userPreferenceStorageProvider.get(),
        repackerPreferenceStorageProvider.get(),
        tokenProvider.get(),
        phoneNumberManagerProvider.get(),
        repackerDataProvider.get());
  }

  /**
   * Parameter order matches the private constructor and newInstance. Every provider has a
   * different type argument, so a misordered call fails to compile rather than swapping
   * dependencies.
   */
  public static FranchiseeMediatorImpl_Factory create(
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<RepackerRepository> repackerRepositoryProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider,
      Provider<TokenProvider> tokenProvider,
      Provider<PhoneNumberManager> phoneNumberManagerProvider,
      Provider<RepackerDataProvider> repackerDataProvider) {
    return new FranchiseeMediatorImpl_Factory(
        dictionaryRepositoryProvider,
        franchiseeRepositoryProvider,
        repackerRepositoryProvider,
        userPreferenceStorageProvider,
        repackerPreferenceStorageProvider,
        tokenProvider,
        phoneNumberManagerProvider,
        repackerDataProvider);
  }

  /**
   * Lets code with ready-made dependencies build the mediator without any provider; the same eight
   * values go to the constructor in the same order.
   */
  public static FranchiseeMediatorImpl newInstance(DictionaryRepository dictionaryRepository,
      FranchiseeRepository franchiseeRepository, RepackerRepository repackerRepository,
      UserPreferenceStorage userPreferenceStorage,
      RepackerPreferenceStorage repackerPreferenceStorage, TokenProvider tokenProvider,
      PhoneNumberManager phoneNumberManager, RepackerDataProvider repackerDataProvider) {
    return new FranchiseeMediatorImpl(
        dictionaryRepository,
        franchiseeRepository,
        repackerRepository,
        userPreferenceStorage,
        repackerPreferenceStorage,
        tokenProvider,
        phoneNumberManager,
        repackerDataProvider);
  }
}
