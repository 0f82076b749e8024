/*
 * Builds TariffInteractorImpl in two stages. First the constructor receives the localization,
 * language and tariff mediators. Then the network and analytics managers are handed to the shared
 * BaseInteractorImpl_MembersInjector helpers. Each get returns a new instance with both stages
 * done, while the static newInstance runs only the constructor stage and leaves the member step to
 * the caller, for example through TariffInteractorImpl_MembersInjector.
 */
package io.mbc.domain.interactors.tariff.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.TariffMediator;

public final class TariffInteractorImpl_Factory implements Factory<TariffInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<TariffMediator> tariffMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TariffInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<TariffMediator> tariffMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.tariffMediatorProvider = tariffMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TariffInteractorImpl get() {
    TariffInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), tariffMediatorProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot rely on
    // the network or analytics manager supplied here.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the AnalyticsManager is not requested until the
    // interactor first calls get on the Lazy. Later calls return that same cached value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static TariffInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<TariffMediator> tariffMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The factory can be obtained only through create, which stores the five providers as given.
    return new TariffInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, tariffMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  public static TariffInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, TariffMediator tariffMediator) {
    return new TariffInteractorImpl(localizationMediator, languageMediator, tariffMediator);
  }
}
