/*
 * Creates a new ConnectionAbsentInteractorImpl on each get() call. It passes the localization and
 * language mediators to the constructor. It then sets the inherited network manager right away and
 * the analytics manager as a Lazy. The providers are held, not their values, so each call asks
 * them again.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class ConnectionAbsentInteractorImpl_Factory implements Factory<ConnectionAbsentInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; create is the sole caller, and nothing is resolved until get().
   */
  private ConnectionAbsentInteractorImpl_Factory(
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
  public ConnectionAbsentInteractorImpl get() {
    // The localization provider is asked before the language provider; a failure in either leaves
    // no instance and skips member injection.
    ConnectionAbsentInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Runs after construction because it writes into the built object; the constructor cannot use
    // either inherited manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy calls analyticsManagerProvider once, on first use, and then keeps returning that
    // value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ConnectionAbsentInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConnectionAbsentInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Skips member injection, so the result has no network or analytics manager until they are
   * injected.
   */
  public static ConnectionAbsentInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator) {
    return new ConnectionAbsentInteractorImpl(localizationMediator, languageMediator);
  }
}
