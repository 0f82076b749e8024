/*
 * Builds PeriodInteractorImpl objects on demand. get() passes a localization mediator and a
 * language mediator to the constructor, then sets two base-class members on the finished object.
 * The network manager is fetched at once. The analytics manager is wrapped so that it is fetched
 * only on first use. Construction has to happen first, because the injection calls need an
 * existing instance to write into.
 */
package io.mbc.domain.interactors.period.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class PeriodInteractorImpl_Factory implements Factory<PeriodInteractorImpl> {
  /**
   * Providers are kept instead of values so each get() asks them again; whether that yields a
   * shared or a fresh object depends on how each provider was set up.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only through create.
   */
  private PeriodInteractorImpl_Factory(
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
  public PeriodInteractorImpl get() {
    // Each call builds a new interactor; the arguments follow the constructor's order,
    // localization mediator first, then language mediator.
    PeriodInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy does not call analyticsManagerProvider now; the returned Lazy calls it on
    // first read and keeps that result, and each interactor gets its own Lazy.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PeriodInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PeriodInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Leaves out the member injection that get() performs, so callers of newInstance alone must set
   * the network and analytics members themselves.
   */
  public static PeriodInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new PeriodInteractorImpl(localizationMediator, languageMediator);
  }
}
