/*
 * Builds AccountBlockedInteractorImpl objects for Dagger. get() resolves the localization and
 * language mediators for the constructor, then sets the network manager and a lazily resolved
 * analytics manager through the base-class injector before returning the object. The four
 * providers are fixed when create() runs and are asked again on every get(), so each call yields a
 * new interactor.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class AccountBlockedInteractorImpl_Factory implements Factory<AccountBlockedInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AccountBlockedInteractorImpl_Factory(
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
  public AccountBlockedInteractorImpl get() {
    // Java evaluates the two arguments left to right, so the localization mediator is obtained
    // before the language mediator, and the order must match the constructor's parameters.
    AccountBlockedInteractorImpl instance =
        newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Member injection runs only after construction, so the constructor cannot use the network or
    // analytics managers.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the analytics manager is fetched on the first
    // Lazy.get() and cached afterwards, and each interactor receives its own wrapper.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static AccountBlockedInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountBlockedInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  public static AccountBlockedInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new AccountBlockedInteractorImpl(localizationMediator, languageMediator);
  }
}
