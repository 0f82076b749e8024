/*
 * Produces CashoutDeleteInteractorImpl objects for Dagger. get() pulls the localization, language
 * and cashout mediators from their providers in that order and calls the constructor, then injects
 * the network manager directly and the analytics manager as a Lazy, using the shared
 * BaseInteractorImpl helpers. create() is the only way to obtain the factory, and newInstance()
 * offers construction without the base members.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashoutMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashoutDeleteInteractorImpl_Factory implements Factory<CashoutDeleteInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CashoutMediator> cashoutMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * Kept as a provider rather than resolved, because each built object receives a DoubleCheck.lazy
   * wrapper that fetches the analytics manager once, on first access, and caches it.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutDeleteInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashoutMediator> cashoutMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.cashoutMediatorProvider = cashoutMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashoutDeleteInteractorImpl get() {
    // The constructor runs before either base member is set, so it cannot rely on them. A fresh
    // object is returned for every call, and an exception from any provider stops the build with
    // no instance returned.
    CashoutDeleteInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), cashoutMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // At this point four of the five providers have been queried, and the analytics provider waits
    // until the first Lazy.get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashoutDeleteInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashoutMediator> cashoutMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutDeleteInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, cashoutMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the object from the three mediators alone; the network and analytics managers are not
   * set here, so callers must inject them separately.
   */
  public static CashoutDeleteInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, CashoutMediator cashoutMediator) {
    return new CashoutDeleteInteractorImpl(localizationMediator, languageMediator, cashoutMediator);
  }
}
