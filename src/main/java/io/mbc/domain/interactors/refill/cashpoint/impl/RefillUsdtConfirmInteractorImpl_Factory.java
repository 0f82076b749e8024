/*
 * Builds RefillUsdtConfirmInteractorImpl objects from seven providers. It is the only factory here
 * whose constructor also takes a ClipboardManager, passed together with the localization,
 * language, deposit and cashpoint mediators. After construction, get() sets the network manager
 * eagerly and the analytics manager lazily through the base interactor's members injector. Every
 * get() call resolves the five constructor dependencies and the network manager again and returns
 * a new object.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.DepositMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillUsdtConfirmInteractorImpl_Factory
    implements Factory<RefillUsdtConfirmInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  /**
   * Unlike the network and analytics managers, the clipboard manager is a constructor argument, so
   * it is available while the constructor runs.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The seven providers are kept in the order create receives them, which is the order get() later
   * reads them in.
   */
  private RefillUsdtConfirmInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillUsdtConfirmInteractorImpl get() {
    // The five arguments are fetched in order, and a failing provider stops the ones after it from
    // being called.
    RefillUsdtConfirmInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            depositMediatorProvider.get(),
            cashpointMediatorProvider.get(),
            clipboardManagerProvider.get());
    // Runs only after newInstance has returned, so the constructor sees no network manager yet.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy makes a per-object Lazy that resolves the analytics manager on first use
    // and caches it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillUsdtConfirmInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtConfirmInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        depositMediatorProvider,
        cashpointMediatorProvider,
        clipboardManagerProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Builds an object with its five constructor dependencies only. Whoever calls this directly has
   * to inject the network and analytics managers afterwards.
   */
  public static RefillUsdtConfirmInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      DepositMediator depositMediator,
      CashpointMediator cashpointMediator,
      ClipboardManager clipboardManager) {
    return new RefillUsdtConfirmInteractorImpl(
        localizationMediator,
        languageMediator,
        depositMediator,
        cashpointMediator,
        clipboardManager);
  }
}
