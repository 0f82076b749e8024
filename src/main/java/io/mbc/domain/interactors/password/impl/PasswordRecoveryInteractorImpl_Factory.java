/*
 * Assembles a PasswordRecoveryInteractorImpl. get() resolves four constructor dependencies
 * (localization, language, franchisee, validation) from their providers and builds the interactor
 * through newInstance. It then hands a network manager and a lazily resolved analytics manager to
 * the base-class injector. The factory holds only the six providers given to create(), so get()
 * can be called repeatedly and returns a fresh interactor each time.
 */
package io.mbc.domain.interactors.password.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordRecoveryInteractorImpl_Factory implements Factory<PasswordRecoveryInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  // The constructor is private so that create() is the single entry point, and the six providers
  // must be passed in the order create() declares them.
  private PasswordRecoveryInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PasswordRecoveryInteractorImpl get() {
    // Java evaluates arguments left to right, so the four providers are queried in constructor
    // order. An exception from any of them aborts get() before the interactor exists.
    PasswordRecoveryInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), franchiseeMediatorProvider.get(), validationManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The provider is wrapped rather than called, so building this interactor never triggers
    // analytics construction. The wrapper queries the provider once, on first use, and caches the
    // value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordRecoveryInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, franchiseeMediatorProvider, validationManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  // Bypasses both the providers and the base-class injection. A caller using this must run
  // PasswordRecoveryInteractorImpl_MembersInjector afterwards to supply the network and analytics
  // managers.
  public static PasswordRecoveryInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      FranchiseeMediator franchiseeMediator, ValidationManager validationManager) {
    return new PasswordRecoveryInteractorImpl(localizationMediator, languageMediator, franchiseeMediator, validationManager);
  }
}
