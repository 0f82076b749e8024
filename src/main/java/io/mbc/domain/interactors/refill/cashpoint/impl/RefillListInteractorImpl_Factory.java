/*
 * Builds RefillListInteractorImpl objects for Dagger from six providers. get() fetches the
 * localization, language, deposit and cashpoint mediators and passes them to the constructor
 * through newInstance. It then sets the network manager and a lazily resolved analytics manager on
 * the new object through the base interactor's members injector. Those two members are set only
 * after the constructor has returned, so the constructor cannot rely on them. Each get() call
 * builds a fresh object.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.DepositMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillListInteractorImpl_Factory implements Factory<RefillListInteractorImpl> {
  /**
   * Providers are stored rather than their values, so each dependency is resolved when get() runs,
   * not when the factory is created.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider is never called directly here: it is only wrapped by DoubleCheck.lazy in get().
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillListInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillListInteractorImpl get() {
    // Arguments are fetched left to right, so if an earlier provider throws, the later providers
    // are never called.
    RefillListInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            depositMediatorProvider.get(),
            cashpointMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy calls analyticsManagerProvider on the Lazy's first get() and caches the
    // result. Because a new Lazy is made for every object, the cache belongs to one interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillListInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillListInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        depositMediatorProvider,
        cashpointMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds the object from mediators the caller already holds. It sets neither the network nor the
   * analytics manager, so a caller using it directly must inject both afterwards.
   */
  public static RefillListInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      DepositMediator depositMediator,
      CashpointMediator cashpointMediator) {
    return new RefillListInteractorImpl(
        localizationMediator, languageMediator, depositMediator, cashpointMediator);
  }
}
