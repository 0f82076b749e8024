/*
 * Produces RefillAgentInteractorImpl objects. get pulls five constructor dependencies (language,
 * localization, deposit and cashpoint mediators and the clipboard manager) from their providers
 * and builds the instance. It then injects the network manager and a lazy analytics manager into
 * the base interactor fields. Each get returns a fresh object and calls every eager provider
 * again, so whether dependencies are shared depends on the providers' own scoping. The seven
 * providers are fixed at create time, since the constructor is private.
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

public final class RefillAgentInteractorImpl_Factory implements Factory<RefillAgentInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<DepositMediator> depositMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillAgentInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.depositMediatorProvider = depositMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    // Kept apart from the constructor providers because its value goes into a base field after
    // construction, not into the constructor.
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillAgentInteractorImpl get() {
    // Java evaluates these calls left to right. A provider that throws stops the build before
    // later providers are asked and before any base field is injected.
    RefillAgentInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), depositMediatorProvider.get(), cashpointMediatorProvider.get(), clipboardManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each instance gets a new lazy handle. The analytics provider is called at most once, on that
    // instance's first access, and never if the handle is not read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillAgentInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<DepositMediator> depositMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillAgentInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, depositMediatorProvider, cashpointMediatorProvider, clipboardManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the five-argument constructor, leaving the base network and analytics fields for a
   * members injector or for get to set.
   */
  public static RefillAgentInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, DepositMediator depositMediator,
      CashpointMediator cashpointMediator, ClipboardManager clipboardManager) {
    return new RefillAgentInteractorImpl(languageMediator, localizationMediator, depositMediator, cashpointMediator, clipboardManager);
  }
}
