/*
 * Builds CashoutSuccessInteractorImpl objects for Dagger. get() resolves the localization,
 * language and currency providers in that order and passes them to the constructor, then injects
 * the network manager directly and the analytics manager lazily, using the shared
 * BaseInteractorImpl helpers. The constructor is private, so create() is the entry point, and
 * newInstance() skips member injection.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CurrencyMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashoutSuccessInteractorImpl_Factory implements Factory<CashoutSuccessInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CurrencyMediator> currencyMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider is wrapped with DoubleCheck.lazy for each object instead of being resolved at
   * build time, so the analytics manager is fetched on first use and then reused for that object.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutSuccessInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CurrencyMediator> currencyMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.currencyMediatorProvider = currencyMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashoutSuccessInteractorImpl get() {
    // Construction precedes member injection, so neither manager is available inside the
    // constructor. Every call yields a new instance, and a throwing provider aborts the build with
    // no instance returned.
    CashoutSuccessInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), currencyMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // By this point four of the five providers have been queried, and the analytics provider stays
    // untouched until the first Lazy.get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashoutSuccessInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CurrencyMediator> currencyMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutSuccessInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, currencyMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Uses only the three mediators, so the network and analytics managers must be injected by the
   * caller afterwards.
   */
  public static CashoutSuccessInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, CurrencyMediator currencyMediator) {
    return new CashoutSuccessInteractorImpl(localizationMediator, languageMediator, currencyMediator);
  }
}
