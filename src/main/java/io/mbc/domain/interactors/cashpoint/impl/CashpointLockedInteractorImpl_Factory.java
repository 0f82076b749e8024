/*
 * Creates CashpointLockedInteractorImpl objects from two mediators, localization and language,
 * which are passed to the constructor. After construction, get() adds the base-class network
 * manager, fetched at once, and an analytics manager deferred behind a Lazy. Each call builds a
 * new object, and nothing is fetched before get() runs.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashpointLockedInteractorImpl_Factory implements Factory<CashpointLockedInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; create is the entry point, and construction does no lookups.
   */
  private CashpointLockedInteractorImpl_Factory(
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
  public CashpointLockedInteractorImpl get() {
    // Only two constructor arguments, fetched localization first and then language; if either
    // throws, no instance is returned.
    CashpointLockedInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Runs after the constructor, so that code cannot rely on the network manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Deferred: the analytics provider is called the first time the interactor reads the Lazy, and
    // at most once per interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashpointLockedInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointLockedInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the bare object; the injection steps from get() are not applied here.
   */
  public static CashpointLockedInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new CashpointLockedInteractorImpl(localizationMediator, languageMediator);
  }
}
