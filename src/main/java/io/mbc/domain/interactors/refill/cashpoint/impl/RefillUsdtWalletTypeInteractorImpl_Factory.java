/*
 * Builds RefillUsdtWalletTypeInteractorImpl objects from five providers. get() passes the
 * language, localization and deposit mediators to the constructor through newInstance, then sets
 * the network manager eagerly and the analytics manager lazily through the base interactor's
 * members injector. Its argument order puts the language mediator before the localization
 * mediator, the reverse of the other factories in this package. Every get() call produces a new
 * object.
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

public final class RefillUsdtWalletTypeInteractorImpl_Factory
    implements Factory<RefillUsdtWalletTypeInteractorImpl> {
  /**
   * The language provider comes first here, matching the parameter order of create and
   * newInstance.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The providers are stored in the same order create receives them.
   */
  private RefillUsdtWalletTypeInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillUsdtWalletTypeInteractorImpl get() {
    // The language mediator is resolved before the localization mediator, so with failing
    // providers the order in which errors appear differs from the sibling factories.
    RefillUsdtWalletTypeInteractorImpl instance =
        newInstance(
            languageMediatorProvider.get(),
            localizationMediatorProvider.get(),
            depositMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wraps the provider in a per-object Lazy that resolves the analytics manager once, on first
    // use.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillUsdtWalletTypeInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtWalletTypeInteractorImpl_Factory(
        languageMediatorProvider,
        localizationMediatorProvider,
        depositMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Takes the language mediator first and the localization mediator second, in the order it passes
   * them to the constructor. It sets neither the network nor the analytics manager, so a direct
   * caller must inject those afterwards.
   */
  public static RefillUsdtWalletTypeInteractorImpl newInstance(
      LanguageMediator languageMediator,
      LocalizationMediator localizationMediator,
      DepositMediator depositMediator) {
    return new RefillUsdtWalletTypeInteractorImpl(
        languageMediator, localizationMediator, depositMediator);
  }
}
