/*
 * Produces PasswordRecoverySuccessInteractorImpl instances. Each is constructed from the
 * localization and language mediators and then given a network manager and a lazily fetched
 * analytics manager through the base-class injector. create() fixes the four providers, and get()
 * consults them on every call and returns a new interactor each time. Any sharing of the result is
 * up to whoever holds the factory.
 */
package io.mbc.domain.interactors.password.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordRecoverySuccessInteractorImpl_Factory implements Factory<PasswordRecoverySuccessInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoverySuccessInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PasswordRecoverySuccessInteractorImpl get() {
    // Localization is requested before language because arguments are evaluated left to right. If
    // either provider throws, get() stops before any injection happens.
    PasswordRecoverySuccessInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is not requested here; the wrapper fetches it on first use and keeps
    // that value for later calls.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordRecoverySuccessInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoverySuccessInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  // Constructs the interactor without base-class injection, so the returned object lacks its
  // network and analytics managers until a members injector runs.
  public static PasswordRecoverySuccessInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new PasswordRecoverySuccessInteractorImpl(localizationMediator, languageMediator);
  }
}
