/*
 * Builds CashoutCanceledInteractorImpl objects for Dagger from five stored providers. get()
 * resolves the localization, language and currency providers in that order and passes them to the
 * constructor. It then sets the network and analytics managers through the BaseInteractorImpl
 * member helpers that all the cashout interactors share. The providers are stored only by
 * create(), since the constructor is private, and newInstance() builds an object with no member
 * injection.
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

public final class CashoutCanceledInteractorImpl_Factory implements Factory<CashoutCanceledInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CurrencyMediator> currencyMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider is never queried while an object is being built: get() hands it to
   * DoubleCheck.lazy, so the analytics manager is fetched on the first Lazy.get() and that same
   * object is returned afterwards.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutCanceledInteractorImpl_Factory(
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
  public CashoutCanceledInteractorImpl get() {
    // Construction must come first because the base members are injected into an existing object,
    // so the constructor cannot use the network or analytics manager yet. Each call builds a new
    // instance, and if any provider throws, the exception propagates and nothing is returned.
    CashoutCanceledInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), currencyMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Only four of the five providers are queried while building, and the fifth waits for the
    // first use of the Lazy.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashoutCanceledInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CurrencyMediator> currencyMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutCanceledInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, currencyMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes only the three mediators, so a caller that uses this directly has to run member
   * injection itself, for example through the matching MembersInjector.
   */
  public static CashoutCanceledInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, CurrencyMediator currencyMediator) {
    return new CashoutCanceledInteractorImpl(localizationMediator, languageMediator, currencyMediator);
  }
}
