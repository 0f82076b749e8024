/*
 * Builds RefillPlayerConfirmedInteractorImpl instances in two steps. get constructs the interactor
 * from the localization and language mediators through newInstance, then sets the NetworkManager
 * and AnalyticsManager members through BaseInteractorImpl_MembersInjector. The four providers from
 * create are queried again on every get, and each call constructs one interactor.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillPlayerConfirmedInteractorImpl_Factory implements Factory<RefillPlayerConfirmedInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so callers go through create. Nothing is resolved until get.
   */
  private RefillPlayerConfirmedInteractorImpl_Factory(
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
  public RefillPlayerConfirmedInteractorImpl get() {
    // Only these two dependencies reach the constructor, and both are resolved before the instance
    // exists.
    RefillPlayerConfirmedInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    // This is set after the constructor finishes, so the constructor cannot use networkManager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is wrapped in a Lazy. It runs at most once for this instance, on the
    // first get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerConfirmedInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerConfirmedInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns an interactor that has just its two constructor dependencies. The network and
   * analytics members stay unset until injected.
   */
  public static RefillPlayerConfirmedInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new RefillPlayerConfirmedInteractorImpl(localizationMediator, languageMediator);
  }
}
