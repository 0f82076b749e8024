/*
 * Builds RefillUsdtFormInteractorImpl objects from five providers. The localization, language and
 * deposit mediators go into the constructor through newInstance. The network manager and a lazily
 * resolved analytics manager are then set through the base interactor's members injector. That
 * order is required, since member injection needs the constructed object. Each get() call returns
 * a new object.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.DepositMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillUsdtFormInteractorImpl_Factory
    implements Factory<RefillUsdtFormInteractorImpl> {
  /**
   * Held as providers so that every get() call resolves fresh values.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillUsdtFormInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillUsdtFormInteractorImpl get() {
    // The three constructor arguments are resolved left to right before any member injection.
    RefillUsdtFormInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            depositMediatorProvider.get());
    // The network manager is fetched eagerly, once per built object.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is not called here. The Lazy calls it on first use and then returns
    // the cached value for this object.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillUsdtFormInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtFormInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        depositMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Constructs the object without its injected members. Direct callers must set the network and
   * analytics managers themselves.
   */
  public static RefillUsdtFormInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      DepositMediator depositMediator) {
    return new RefillUsdtFormInteractorImpl(
        localizationMediator, languageMediator, depositMediator);
  }
}
