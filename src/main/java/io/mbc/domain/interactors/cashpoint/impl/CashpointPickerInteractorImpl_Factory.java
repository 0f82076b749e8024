/*
 * Supplies CashpointPickerInteractorImpl objects. Every get() takes localization, language and
 * cashpoint mediators from their providers into the constructor via newInstance, then injects the
 * base-class network manager eagerly and the analytics manager lazily. create holds the five
 * providers, and each get() returns a new interactor; no lookup happens before get().
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashpointPickerInteractorImpl_Factory implements Factory<CashpointPickerInteractorImpl> {
  /**
   * Three constructor providers come first; the last two serve only the member injection in get().
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private constructor that just records the providers; create is the public way in.
   */
  private CashpointPickerInteractorImpl_Factory(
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
  public CashpointPickerInteractorImpl get() {
    // The three mediators are fetched in constructor order; an exception from any provider ends
    // get() before injection.
    CashpointPickerInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), cashpointMediatorProvider.get());
    // Applied after construction, so the constructor runs without this value.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // No analytics lookup here: the Lazy calls the provider on first read only, then returns the
    // cached instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashpointPickerInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointPickerInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, cashpointMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Only the constructor; callers using this directly must perform member injection themselves.
   */
  public static CashpointPickerInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      CashpointMediator cashpointMediator) {
    return new CashpointPickerInteractorImpl(localizationMediator, languageMediator, cashpointMediator);
  }
}
