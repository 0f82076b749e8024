/*
 * Produces a fresh ConnectionSlowInteractorImpl on each get() call. The localization and language
 * mediators go to the constructor. The inherited network manager and a Lazy analytics manager are
 * then set through BaseInteractorImpl_MembersInjector. No instance is cached, and each call asks
 * the stored providers again.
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

public final class ConnectionSlowInteractorImpl_Factory implements Factory<ConnectionSlowInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Reached only through create; it stores the providers without calling any of them.
   */
  private ConnectionSlowInteractorImpl_Factory(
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
  public ConnectionSlowInteractorImpl get() {
    // The arguments are evaluated in order, localization first; if a provider throws, nothing is
    // built or injected.
    ConnectionSlowInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Must follow construction because it sets fields on the finished object, so the constructor
    // sees neither manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Calling DoubleCheck.lazy defers analyticsManagerProvider until the Lazy's first get(), then
    // reuses that result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ConnectionSlowInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConnectionSlowInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the interactor without member injection; the two inherited managers stay unset unless
   * injected afterwards.
   */
  public static ConnectionSlowInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator) {
    return new ConnectionSlowInteractorImpl(localizationMediator, languageMediator);
  }
}
