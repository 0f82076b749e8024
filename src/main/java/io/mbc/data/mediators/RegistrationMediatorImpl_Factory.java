package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.FingerprintManager;
import io.mbc.domain.providers.FirebaseProvider;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.providers.TokenProvider;
import io.mbc.domain.repositories.FirebaseRepository;
import io.mbc.domain.repositories.RegistrationRepository;
import io.mbc.domain.repositories.RepackerRepository;
import io.mbc.domain.storages.RepackerPreferenceStorage;
import io.mbc.domain.storages.UserPreferenceStorage;

@SuppressWarnings("ALL")
public final class RegistrationMediatorImpl_Factory implements Factory<RegistrationMediatorImpl> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<RepackerRepository> repackerRepositoryProvider;

  private final Provider<FirebaseRepository> firebaseRepositoryProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private final Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<TokenProvider> tokenProviderProvider;

  private final Provider<FirebaseProvider> firebaseProviderProvider;

  private final Provider<RepackerDataProvider> repackerDataProviderProvider;

  private RegistrationMediatorImpl_Factory(Provider<RegistrationRepository> registrationRepositoryProvider, Provider<RepackerRepository> repackerRepositoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider, Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider, Provider<FingerprintManager> fingerprintManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<TokenProvider> tokenProviderProvider, Provider<FirebaseProvider> firebaseProviderProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.repackerRepositoryProvider = repackerRepositoryProvider;
    this.firebaseRepositoryProvider = firebaseRepositoryProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
    this.repackerPreferenceStorageProvider = repackerPreferenceStorageProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.tokenProviderProvider = tokenProviderProvider;
    this.firebaseProviderProvider = firebaseProviderProvider;
    this.repackerDataProviderProvider = repackerDataProviderProvider;
  }

  @Override
  public RegistrationMediatorImpl get() {
    return newInstance(registrationRepositoryProvider.get(), repackerRepositoryProvider.get(), firebaseRepositoryProvider.get(), userPreferenceStorageProvider.get(), repackerPreferenceStorageProvider.get(), fingerprintManagerProvider.get(), analyticsManagerProvider.get(), tokenProviderProvider.get(), firebaseProviderProvider.get(), repackerDataProviderProvider.get());
  }

  public static RegistrationMediatorImpl_Factory create(Provider<RegistrationRepository> registrationRepositoryProvider, Provider<RepackerRepository> repackerRepositoryProvider, Provider<FirebaseRepository> firebaseRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider, Provider<RepackerPreferenceStorage> repackerPreferenceStorageProvider, Provider<FingerprintManager> fingerprintManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<TokenProvider> tokenProviderProvider, Provider<FirebaseProvider> firebaseProviderProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    return new RegistrationMediatorImpl_Factory(registrationRepositoryProvider, repackerRepositoryProvider, firebaseRepositoryProvider, userPreferenceStorageProvider, repackerPreferenceStorageProvider, fingerprintManagerProvider, analyticsManagerProvider, tokenProviderProvider, firebaseProviderProvider, repackerDataProviderProvider);
  }

  public static RegistrationMediatorImpl newInstance(RegistrationRepository registrationRepository, RepackerRepository repackerRepository, FirebaseRepository firebaseRepository, UserPreferenceStorage userPreferenceStorage, RepackerPreferenceStorage repackerPreferenceStorage, FingerprintManager fingerprintManager, AnalyticsManager analyticsManager, TokenProvider tokenProvider, FirebaseProvider firebaseProvider, RepackerDataProvider repackerDataProvider) {
    return new RegistrationMediatorImpl(registrationRepository, repackerRepository, firebaseRepository, userPreferenceStorage, repackerPreferenceStorage, fingerprintManager, analyticsManager, tokenProvider, firebaseProvider, repackerDataProvider);
  }
}
