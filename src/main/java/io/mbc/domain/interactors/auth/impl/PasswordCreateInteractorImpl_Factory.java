/*
 * Builds PasswordCreateInteractorImpl objects for Dagger. get() fetches the localization, language
 * and franchisee mediators and the validation manager eagerly and hands them to the constructor in
 * that order. It then injects the base-class network manager and an analytics manager wrapped for
 * deferred lookup. The factory caches nothing itself: every get() asks each provider again and
 * returns a new interactor.
 */
package io.mbc.domain.interactors.auth.impl;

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

public final class PasswordCreateInteractorImpl_Factory implements Factory<PasswordCreateInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordCreateInteractorImpl_Factory(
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
  public PasswordCreateInteractorImpl get() {
    // All four constructor dependencies are fetched up front, left to right, so if any provider
    // throws, construction stops before member injection begins.
    PasswordCreateInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), franchiseeMediatorProvider.get(), validationManagerProvider.get());
    // This runs after construction, so the constructor cannot rely on the network manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Unlike the constructor dependencies, the analytics manager is not fetched now: the Lazy
    // calls the provider on its first get() and reuses the result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordCreateInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The first four providers feed the constructor, and the last two feed only member injection.
    return new PasswordCreateInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, franchiseeMediatorProvider, validationManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor alone, so the base-class network and analytics managers stay unset
   * until get() or the members injector fills them.
   */
  public static PasswordCreateInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, FranchiseeMediator franchiseeMediator,
      ValidationManager validationManager) {
    return new PasswordCreateInteractorImpl(localizationMediator, languageMediator, franchiseeMediator, validationManager);
  }
}
