/*
 * Creates WarningMainInteractorImpl objects: get() passes localization, language and cashpoint
 * mediators to the constructor, then hands the result to BaseInteractorImpl_MembersInjector for
 * the network manager and a deferred analytics manager. The five providers are fixed at create and
 * read again on every get(), so nothing here caches an interactor between calls.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class WarningMainInteractorImpl_Factory implements Factory<WarningMainInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the five providers; create is the public route in.
   */
  private WarningMainInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public WarningMainInteractorImpl get() {
    // Each call builds a fresh interactor, and the injection below runs only once the constructor
    // has returned an object.
    WarningMainInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), cashpointMediatorProvider.get());
    // The network manager is resolved eagerly here, so an exception from its provider propagates
    // out of get() itself.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wrapping the provider in DoubleCheck.lazy postpones creation of the analytics manager to its
    // first use and reuses that value afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static WarningMainInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WarningMainInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, cashpointMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds without any providers or member injection, so callers using it must set the network and
   * analytics members themselves if the interactor needs them.
   */
  public static WarningMainInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, CashpointMediator cashpointMediator) {
    return new WarningMainInteractorImpl(localizationMediator, languageMediator, cashpointMediator);
  }
}
