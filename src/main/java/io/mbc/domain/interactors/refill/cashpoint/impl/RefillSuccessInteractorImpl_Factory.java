/*
 * Builds RefillSuccessInteractorImpl objects from four providers. Only the localization and
 * language mediators go into the constructor. The network manager is then set eagerly and the
 * analytics manager lazily through the base interactor's members injector, after the constructor
 * has returned. Each get() call yields a new object.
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

public final class RefillSuccessInteractorImpl_Factory
    implements Factory<RefillSuccessInteractorImpl> {
  /**
   * Stored as providers so that values are fetched on each get() call.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillSuccessInteractorImpl_Factory(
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
  public RefillSuccessInteractorImpl get() {
    // The two constructor arguments are resolved before any member is set, because the object must
    // exist first.
    RefillSuccessInteractorImpl instance =
        newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy defers calling analyticsManagerProvider until the interactor first asks for it, and
    // then keeps that one value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillSuccessInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillSuccessInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  public static RefillSuccessInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    // Sets neither injected member, so a caller using this directly must set the network and
    // analytics managers itself.
    return new RefillSuccessInteractorImpl(localizationMediator, languageMediator);
  }
}
