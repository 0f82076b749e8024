/*
 * Builds RefillPlayerCanceledInteractorImpl instances. get passes only the localization and
 * language mediators to the constructor, then sets the NetworkManager and AnalyticsManager members
 * through BaseInteractorImpl_MembersInjector. The four providers come from create and are queried
 * on each get, and each call produces one new interactor. newInstance covers construction alone
 * and leaves the two base members unset.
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

public final class RefillPlayerCanceledInteractorImpl_Factory implements Factory<RefillPlayerCanceledInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so callers must use create. The providers are held without being
   * resolved.
   */
  private RefillPlayerCanceledInteractorImpl_Factory(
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
  public RefillPlayerCanceledInteractorImpl get() {
    // Both mediators are resolved before construction. If either provider fails, no interactor is
    // created.
    RefillPlayerCanceledInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    // This runs only after the constructor returns, so the manager is not available inside the
    // constructor.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is deferred behind a Lazy. It is called on the first get() of that
    // Lazy, and that result is reused afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerCanceledInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerCanceledInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor from the two mediators only. The network and analytics members still
   * need a separate injection step.
   */
  public static RefillPlayerCanceledInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new RefillPlayerCanceledInteractorImpl(localizationMediator, languageMediator);
  }
}
