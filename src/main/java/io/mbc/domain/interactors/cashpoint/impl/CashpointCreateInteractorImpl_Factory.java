/*
 * Builds CashpointCreateInteractorImpl objects for the dependency graph. create stores seven
 * providers and fetches nothing. Each get() call then pulls five mediators into the constructor
 * through newInstance, gives the new object a network manager fetched at once, and gives it an
 * analytics manager wrapped so that it is fetched only on first use. Every get() returns a new
 * interactor, so whether two interactors share a mediator depends only on the providers passed to
 * create.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.CurrencyMediator;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashpointCreateInteractorImpl_Factory implements Factory<CashpointCreateInteractorImpl> {
  /**
   * The first five providers feed the constructor in this order; the last two feed the base-class
   * member injection that get() runs after construction.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CurrencyMediator> currencyMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so callers must go through create; it only stores the providers, and nothing is
   * resolved until get() runs.
   */
  private CashpointCreateInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CurrencyMediator> currencyMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.currencyMediatorProvider = currencyMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashpointCreateInteractorImpl get() {
    // Arguments are fetched left to right: localization, language, currency, cashpoint, then
    // franchisee. If any provider throws, get() stops before member injection and no instance is
    // returned.
    CashpointCreateInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), currencyMediatorProvider.get(), cashpointMediatorProvider.get(), franchiseeMediatorProvider.get());
    // Injection happens only after the constructor has returned, so the constructor cannot rely on
    // the network or analytics manager set here.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers analyticsManagerProvider.get() until the interactor first reads the
    // Lazy, then caches that value. For example, two get() calls make two interactors and two
    // wrappers, and each wrapper calls the provider at most once.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashpointCreateInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CurrencyMediator> currencyMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointCreateInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, currencyMediatorProvider, cashpointMediatorProvider, franchiseeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Calls only the constructor; code that uses it directly skips the two injection steps that
   * get() performs afterwards.
   */
  public static CashpointCreateInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      CurrencyMediator currencyMediator, CashpointMediator cashpointMediator,
      FranchiseeMediator franchiseeMediator) {
    return new CashpointCreateInteractorImpl(localizationMediator, languageMediator, currencyMediator, cashpointMediator, franchiseeMediator);
  }
}
