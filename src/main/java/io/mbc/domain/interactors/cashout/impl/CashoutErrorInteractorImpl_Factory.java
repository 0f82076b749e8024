/*
 * Creates CashoutErrorInteractorImpl objects for Dagger from four providers. get() passes only the
 * localization and language mediators to the constructor, then injects the network manager and a
 * Lazy analytics manager through the BaseInteractorImpl helpers. create() stores the providers,
 * and newInstance() constructs an object without member injection.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashoutErrorInteractorImpl_Factory implements Factory<CashoutErrorInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider is wrapped per object with DoubleCheck.lazy instead of being called during
   * get(), so the analytics manager is looked up on first use and then reused.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutErrorInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashoutErrorInteractorImpl get() {
    // The object is constructed before its base members are set, so its constructor sees neither
    // manager. Each call returns a new instance, and an exception from a provider propagates and
    // leaves no instance.
    CashoutErrorInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Three of the four providers are resolved while building, and the analytics lookup is
    // deferred to the first Lazy.get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashoutErrorInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutErrorInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the object from the two mediators only, leaving the base members for a separate
   * injection step.
   */
  public static CashoutErrorInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator) {
    return new CashoutErrorInteractorImpl(localizationMediator, languageMediator);
  }
}
