/*
 * Builds VerificationMediatorImpl for Dagger. create holds four providers: the franchisee,
 * verification and token repositories, and the user preference storage. get() draws a value from
 * each in that order and passes them to newInstance, whose only work is the constructor call. The
 * factory keeps no state beyond the four final provider references.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.TokenRepository;
import io.mbc.domain.repositories.VerificationRepository;
import io.mbc.domain.storages.UserPreferenceStorage;

@SuppressWarnings("ALL")
public final class VerificationMediatorImpl_Factory implements Factory<VerificationMediatorImpl> {
  private final Provider<FranchiseeRepository> franchiseeRepositoryProvider;

  private final Provider<VerificationRepository> verificationRepositoryProvider;

  private final Provider<TokenRepository> tokenRepositoryProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  /**
   * Keeps the providers as passed. Nothing is resolved until get() is called, so building the
   * factory has no effect on the dependencies.
   */
  private VerificationMediatorImpl_Factory(Provider<FranchiseeRepository> franchiseeRepositoryProvider, Provider<VerificationRepository> verificationRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    this.franchiseeRepositoryProvider = franchiseeRepositoryProvider;
    this.verificationRepositoryProvider = verificationRepositoryProvider;
    this.tokenRepositoryProvider = tokenRepositoryProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
  }

  @Override
  public VerificationMediatorImpl get() {
    // Every call constructs a fresh mediator. An exception from any provider propagates out of
    // get() before the constructor is reached.
    return newInstance(franchiseeRepositoryProvider.get(), verificationRepositoryProvider.get(), tokenRepositoryProvider.get(), userPreferenceStorageProvider.get());
  }

  public static VerificationMediatorImpl_Factory create(Provider<FranchiseeRepository> franchiseeRepositoryProvider, Provider<VerificationRepository> verificationRepositoryProvider, Provider<TokenRepository> tokenRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    return new VerificationMediatorImpl_Factory(franchiseeRepositoryProvider, verificationRepositoryProvider, tokenRepositoryProvider, userPreferenceStorageProvider);
  }

  /**
   * Usable without providers when the four dependencies are already at hand.
   */
  public static VerificationMediatorImpl newInstance(FranchiseeRepository franchiseeRepository, VerificationRepository verificationRepository, TokenRepository tokenRepository, UserPreferenceStorage userPreferenceStorage) {
    return new VerificationMediatorImpl(franchiseeRepository, verificationRepository, tokenRepository, userPreferenceStorage);
  }
}
