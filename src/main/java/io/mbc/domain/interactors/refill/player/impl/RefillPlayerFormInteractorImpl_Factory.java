/*
 * Builds RefillPlayerFormInteractorImpl in two steps. get() first constructs it from six mediators
 * taken from their providers. It then sets the inherited network and analytics managers through
 * the base interactor's injection helpers, which needs the instance to exist already. The static
 * create stores the eight providers. newInstance only runs the constructor, for callers that
 * supply the mediators themselves.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RefillPlayerMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class RefillPlayerFormInteractorImpl_Factory implements Factory<RefillPlayerFormInteractorImpl> {
  /**
   * Each of these providers is asked again on every get(), so whether two interactors share a
   * mediator depends on the providers' scope, not on this factory.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<RefillPlayerMediator> refillPlayerMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so the only way to build the factory is create, which takes the
   * providers in the same order.
   */
  private RefillPlayerFormInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<RefillPlayerMediator> refillPlayerMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.refillPlayerMediatorProvider = refillPlayerMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillPlayerFormInteractorImpl get() {
    // All six mediators are resolved before the constructor runs. If any provider throws, no
    // instance is made and the manager injection below never happens.
    RefillPlayerFormInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), verificationMediatorProvider.get(), badgeMediatorProvider.get(), cashpointMediatorProvider.get(), refillPlayerMediatorProvider.get());
    // The network manager is set only after construction, so the interactor's constructor cannot
    // rely on it yet.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is handed over as a Lazy that calls its provider on the first get()
    // and then caches, so building the interactor does not create it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    // A new interactor is returned on each get(); this factory keeps no reference to it.
    return instance;
  }

  public static RefillPlayerFormInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<RefillPlayerMediator> refillPlayerMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerFormInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, verificationMediatorProvider, badgeMediatorProvider, cashpointMediatorProvider, refillPlayerMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Calls only the constructor and does not set the network or analytics managers; callers that
   * use it directly must run the members injector afterwards for those.
   */
  public static RefillPlayerFormInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, VerificationMediator verificationMediator,
      BadgeMediator badgeMediator, CashpointMediator cashpointMediator,
      RefillPlayerMediator refillPlayerMediator) {
    return new RefillPlayerFormInteractorImpl(localizationMediator, languageMediator, verificationMediator, badgeMediator, cashpointMediator, refillPlayerMediator);
  }
}
