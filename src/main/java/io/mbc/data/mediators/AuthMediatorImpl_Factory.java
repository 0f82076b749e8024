/*
 * Assembles AuthMediatorImpl objects from sixteen dependencies: six repositories, three domain
 * providers, three preference storages, three managers and a set of OnLogoutClearable objects.
 * create stores a Provider for each dependency. get resolves fifteen of them at once, wraps the
 * Provider for the set in a Lazy, and passes everything to newInstance, which calls the
 * constructor with the arguments in the same order. Every parameter has a distinct type, so an
 * order mismatch between get, newInstance and the constructor fails to compile instead of sending
 * a value to the wrong slot.
 */
package io.mbc.data.mediators;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interfaces.OnLogoutClearable;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.FingerprintManager;
import io.mbc.domain.managers.GrowthbookManager;
import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.repositories.AuthRepository;
import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.repositories.FranchiseeRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.TokenPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;

import java.util.Set;

public final class AuthMediatorImpl_Factory implements Factory<AuthMediatorImpl> {
  /**
   * Each of the sixteen fields holds a Provider rather than the dependency itself. A dependency is
   * therefore fetched again on every get, and it is the binding's scope that decides whether the
   * same object comes back.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<FranchiseeRepository> franchiseeRepositoryProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<RepackerRepository> repackerRepositoryProvider;

  private final Provider<RuleRepository> ruleRepositoryProvider;

  private final Provider<TokenProvider> tokenProvider;

  private final Provider<FirebaseProvider> firebaseProvider;

  /**
   * This Provider of the whole OnLogoutClearable set is never called in get. It is handed to
   * DoubleCheck.lazy, so the set and its members are not built while the mediator is constructed,
   * only when the mediator first asks for them.
   */
  private final Provider<Set<OnLogoutClearable>> logoutClearableSetProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider;

  private final Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<GrowthbookManager> growthbookManagerProvider;

  private final Provider<RepackerDataProvider> repackerDataProvider;

  /**
   * The constructor is private, so instances come only from create. It only stores the providers,
   * in the same order as the newInstance parameters.
   */
  private AuthMediatorImpl_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<RepackerRepository> repackerRepositoryProvider,
      Provider<RuleRepository> ruleRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<Set<OnLogoutClearable>> logoutClearableSetProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider,
      Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GrowthbookManager> growthbookManagerProvider,
      Provider<RepackerDataProvider> repackerDataProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.franchiseeRepositoryProvider = franchiseeRepositoryProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.repackerRepositoryProvider = repackerRepositoryProvider;
    this.ruleRepositoryProvider = ruleRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.firebaseProvider = firebaseProvider;
    this.logoutClearableSetProvider = logoutClearableSetProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.tokenPreferenceStorageProvider = tokenPreferenceStorageProvider;
    this.repackerPreferenceStorageProvider = repackerPreferenceStorageProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.growthbookManagerProvider = growthbookManagerProvider;
    this.repackerDataProvider = repackerDataProvider;
  }

  @Override
  public AuthMediatorImpl get() {
    // Java evaluates these arguments left to right, so the six repositories are resolved first,
    // then the token and Firebase providers. DoubleCheck.lazy does not call the set Provider here.
    // It returns a Lazy that calls the Provider on the first Lazy.get and returns that same set on
    // every later get, with locking that keeps this to one call even across threads. If any
    // eagerly resolved provider throws, the providers after it are not called and no mediator is
    // built.
    return newInstance(authRepositoryProvider.get(), firebaseRepositoryProvider.get(), franchiseeRepositoryProvider.get(), dictionaryRepositoryProvider.get(), repackerRepositoryProvider.get(), ruleRepositoryProvider.get(), tokenProvider.get(), firebaseProvider.get(), DoubleCheck.lazy(logoutClearableSetProvider), userPreferenceStorageProvider.get(), tokenPreferenceStorageProvider.get(), repackerPreferenceStorageProvider.get(), fingerprintManagerProvider.get(), analyticsManagerProvider.get(), growthbookManagerProvider.get(), repackerDataProvider.get());
  }

  /**
   * Wraps the sixteen providers without resolving any of them. Resolution happens only when get
   * runs, so calling create constructs none of the dependencies.
   */
  public static AuthMediatorImpl_Factory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseRepository> firebaseRepositoryProvider,
      Provider<FranchiseeRepository> franchiseeRepositoryProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<RepackerRepository> repackerRepositoryProvider,
      Provider<RuleRepository> ruleRepositoryProvider, Provider<TokenProvider> tokenProvider,
      Provider<FirebaseProvider> firebaseProvider,
      Provider<Set<OnLogoutClearable>> logoutClearableSetProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider,
      Provider<TokenPreferenceStorage> tokenPreferenceStorageProvider,
      Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider,
      Provider<FingerprintManager> fingerprintManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<GrowthbookManager> growthbookManagerProvider,
      Provider<RepackerDataProvider> repackerDataProvider) {
    return new AuthMediatorImpl_Factory(authRepositoryProvider, firebaseRepositoryProvider, franchiseeRepositoryProvider, dictionaryRepositoryProvider, repackerRepositoryProvider, ruleRepositoryProvider, tokenProvider, firebaseProvider, logoutClearableSetProvider, userPreferenceStorageProvider, tokenPreferenceStorageProvider, repackerPreferenceStorageProvider, fingerprintManagerProvider, analyticsManagerProvider, growthbookManagerProvider, repackerDataProvider);
  }

  /**
   * The set parameter is typed as a Lazy rather than a Set, so a direct caller must supply a Lazy
   * whose get returns the set, for example DoubleCheck.lazy over a Provider. The other fifteen
   * values go to the constructor as given.
   */
  public static AuthMediatorImpl newInstance(AuthRepository authRepository,
      FirebaseRepository firebaseRepository, FranchiseeRepository franchiseeRepository,
      DictionaryRepository dictionaryRepository, RepackerRepository repackerRepository,
      RuleRepository ruleRepository, TokenProvider tokenProvider, FirebaseProvider firebaseProvider,
      Lazy<Set<OnLogoutClearable>> logoutClearableSet, UserPreferenceStorage userPreferenceStorage,
      TokenPreferenceStorage tokenPreferenceStorage,
      RepackerPreferenceStorage repackerPreferenceStorage, FingerprintManager fingerprintManager,
      AnalyticsManager analyticsManager, GrowthbookManager growthbookManager,
      RepackerDataProvider repackerDataProvider) {
    return new AuthMediatorImpl(authRepository, firebaseRepository, franchiseeRepository, dictionaryRepository, repackerRepository, ruleRepository, tokenProvider, firebaseProvider, logoutClearableSet, userPreferenceStorage, tokenPreferenceStorage, repackerPreferenceStorage, fingerprintManager, analyticsManager, growthbookManager, repackerDataProvider);
  }
}
