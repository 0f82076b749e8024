/*
 * Supplies CashoutListInteractorImpl objects to Dagger from seven providers, the largest
 * dependency set among these cashout factories. get() resolves the localization, language,
 * verification, badge and cashout mediators in that order, passes them to the constructor, and
 * then injects the network manager and a Lazy analytics manager through the shared
 * BaseInteractorImpl helpers. create() is the only route to a factory, and newInstance()
 * constructs an object without the base members.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.CashoutMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class CashoutListInteractorImpl_Factory implements Factory<CashoutListInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<CashoutMediator> cashoutMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  /**
   * This provider is not called during get(). Instead it is wrapped in DoubleCheck.lazy for each
   * object, so the analytics manager is fetched on the first Lazy.get() and the cached result is
   * returned on every later call.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutListInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<CashoutMediator> cashoutMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.cashoutMediatorProvider = cashoutMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashoutListInteractorImpl get() {
    // Five providers are resolved here, one per constructor argument, and they are evaluated left
    // to right. If any of them throws, the later ones are not called and no instance is returned.
    // Each get() builds a new object.
    CashoutListInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), verificationMediatorProvider.get(), badgeMediatorProvider.get(), cashoutMediatorProvider.get());
    // Member injection follows construction because the base fields are set on an existing object,
    // so the constructor cannot use the network or analytics manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // This brings the count of providers queried during the build to six, with the seventh
    // deferred until the analytics Lazy is first used.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashoutListInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<CashoutMediator> cashoutMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutListInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, verificationMediatorProvider, badgeMediatorProvider, cashoutMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the object from the five mediators only; the network and analytics managers must be
   * injected afterwards, for example through CashoutListInteractorImpl_MembersInjector.
   */
  public static CashoutListInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, VerificationMediator verificationMediator,
      BadgeMediator badgeMediator, CashoutMediator cashoutMediator) {
    return new CashoutListInteractorImpl(localizationMediator, languageMediator, verificationMediator, badgeMediator, cashoutMediator);
  }
}
