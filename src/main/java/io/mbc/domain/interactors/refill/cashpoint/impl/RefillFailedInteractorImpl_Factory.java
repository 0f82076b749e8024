/*
 * Creates RefillFailedInteractorImpl objects from just two constructor dependencies, the language
 * and localization mediators, then fills the network and analytics fields it shares with other
 * interactors. get does this in a fixed order: construct, inject the network manager, then inject
 * the lazy analytics manager. It returns a new object on every call. create stores the four
 * providers, and newInstance is the bare constructor call.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RefillFailedInteractorImpl_Factory implements Factory<RefillFailedInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillFailedInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillFailedInteractorImpl get() {
    // Only the two mediator providers are asked at construction; the other two serve base field
    // injection below.
    RefillFailedInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wrapping defers the analytics provider until the first get on the handle, which then caches
    // the value for this instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillFailedInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillFailedInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Leaves both base fields unset, because no injector call follows the constructor here.
   */
  public static RefillFailedInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator) {
    return new RefillFailedInteractorImpl(languageMediator, localizationMediator);
  }
}
