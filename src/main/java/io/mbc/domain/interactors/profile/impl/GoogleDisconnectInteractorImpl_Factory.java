/*
 * Builds GoogleDisconnectInteractorImpl objects on demand. get() passes a language, a localization
 * and a franchisee mediator to the constructor. It then sets two base-class members on the new
 * object. The network manager is fetched right away. The analytics manager is wrapped so that its
 * provider runs only when the member is first read. Construction must precede injection because
 * injection writes into the finished instance.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class GoogleDisconnectInteractorImpl_Factory
    implements Factory<GoogleDisconnectInteractorImpl> {
  /**
   * Five providers in all: the first three feed the constructor, the last two feed base-class
   * members.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; callers go through create, whose parameter order must match this one.
   */
  private GoogleDisconnectInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GoogleDisconnectInteractorImpl get() {
    // Language mediator comes first here, unlike the period factory; newInstance relies on this
    // exact order to match the constructor.
    GoogleDisconnectInteractorImpl instance =
        newInstance(
            languageMediatorProvider.get(),
            localizationMediatorProvider.get(),
            franchiseeMediatorProvider.get());
    // Network manager is resolved eagerly, so a failure in its provider surfaces during get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers analyticsManagerProvider until first use and then keeps the single
    // result; each new interactor receives its own Lazy.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Wraps the five providers without calling any of them; nothing is resolved until get().
   */
  public static GoogleDisconnectInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GoogleDisconnectInteractorImpl_Factory(
        languageMediatorProvider,
        localizationMediatorProvider,
        franchiseeMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Performs construction only; the network and analytics members are set by get() afterward, not
   * here.
   */
  public static GoogleDisconnectInteractorImpl newInstance(
      LanguageMediator languageMediator,
      LocalizationMediator localizationMediator,
      FranchiseeMediator franchiseeMediator) {
    return new GoogleDisconnectInteractorImpl(
        languageMediator, localizationMediator, franchiseeMediator);
  }
}
