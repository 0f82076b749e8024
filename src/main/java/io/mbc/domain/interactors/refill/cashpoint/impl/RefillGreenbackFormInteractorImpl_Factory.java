/*
 * Assembles RefillGreenbackFormInteractorImpl objects. get pulls six constructor dependencies from
 * their providers and builds the instance. It then sets the inherited network manager at once and
 * the analytics manager as a lazy handle. Unlike the agent and failed factories, the localization
 * mediator comes before the language mediator here, and the added greenback mediator brings the
 * total to eight providers. Every get yields a new object, and create is the only entry point,
 * fixing the providers for the factory's life.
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
import io.mbc.domain.mediators.GreenbackMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillGreenbackFormInteractorImpl_Factory implements Factory<RefillGreenbackFormInteractorImpl> {
  /**
   * Listed before the language provider because the interactor's constructor takes localization
   * first. create and newInstance keep that same order.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<GreenbackMediator> greenbackMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private so that create is the only way to build the factory. It only stores references and
   * calls no provider.
   */
  private RefillGreenbackFormInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<GreenbackMediator> greenbackMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.greenbackMediatorProvider = greenbackMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillGreenbackFormInteractorImpl get() {
    // Providers are called left to right in constructor order: localization, language, cashpoint,
    // greenback, depositMediator, then clipboard.
    RefillGreenbackFormInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), cashpointMediatorProvider.get(), greenbackMediatorProvider.get(), depositMediatorProvider.get(), clipboardManagerProvider.get());
    // Injection runs after construction, so this code has not yet set these base fields while the
    // constructor runs. The network provider is called once per get.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each instance gets its own lazy handle, which calls the analytics provider at most once and
    // not at all if the handle is never read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillGreenbackFormInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<GreenbackMediator> greenbackMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillGreenbackFormInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, cashpointMediatorProvider, greenbackMediatorProvider, depositMediatorProvider, clipboardManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes arguments in the same localization-first order as the constructor. Calling it directly
   * skips the base field injection that get adds.
   */
  public static RefillGreenbackFormInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      CashpointMediator cashpointMediator, GreenbackMediator greenbackMediator,
      DepositMediator depositMediator, ClipboardManager clipboardManager) {
    return new RefillGreenbackFormInteractorImpl(localizationMediator, languageMediator, cashpointMediator, greenbackMediator, depositMediator, clipboardManager);
  }
}
