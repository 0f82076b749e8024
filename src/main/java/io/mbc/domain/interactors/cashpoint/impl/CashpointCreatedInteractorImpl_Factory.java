/*
 * Produces CashpointCreatedInteractorImpl objects. Each get() fetches three mediators
 * (localization, language and franchisee), builds the object through newInstance, then injects the
 * base-class network manager directly and the analytics manager as a Lazy. create keeps the five
 * providers, and every get() yields a distinct instance whose collaborators depend on what those
 * providers return.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class CashpointCreatedInteractorImpl_Factory implements Factory<CashpointCreatedInteractorImpl> {
  /**
   * The first three providers go to the constructor; the network and analytics providers are used
   * only for injection after construction.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers; no dependency is requested until get() is called.
   */
  private CashpointCreatedInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public CashpointCreatedInteractorImpl get() {
    // The mediators are requested in constructor order, and a failure in any of them aborts get()
    // before injection.
    CashpointCreatedInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), franchiseeMediatorProvider.get());
    // Set after construction, so this value is not visible to the constructor.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is not requested here; the Lazy calls the provider once, on first
    // access, and returns the cached result after that.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static CashpointCreatedInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointCreatedInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, franchiseeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructor call only; unlike get(), it leaves network and analytics injection to the caller.
   */
  public static CashpointCreatedInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      FranchiseeMediator franchiseeMediator) {
    return new CashpointCreatedInteractorImpl(localizationMediator, languageMediator, franchiseeMediator);
  }
}
