/*
 * Builds RefillPlayerCancelInteractorImpl instances in two stages. First, get resolves the
 * localization, language and refill-player mediators and passes them to the constructor through
 * newInstance. Then it sets the NetworkManager and AnalyticsManager members through
 * BaseInteractorImpl_MembersInjector, the same way the matching MembersInjector does. The five
 * providers are taken once in create and queried again on every get, so each get call runs the
 * constructor once. newInstance builds the object from ready values and skips the member step.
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
import io.mbc.domain.mediators.RefillPlayerMediator;

public final class RefillPlayerCancelInteractorImpl_Factory implements Factory<RefillPlayerCancelInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RefillPlayerMediator> refillPlayerMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the public entry point. The providers are only stored
   * here, and none is resolved until get runs.
   */
  private RefillPlayerCancelInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RefillPlayerMediator> refillPlayerMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.refillPlayerMediatorProvider = refillPlayerMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillPlayerCancelInteractorImpl get() {
    // The three constructor dependencies are resolved in order: localization, language,
    // refill-player. This happens before the interactor exists.
    RefillPlayerCancelInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), refillPlayerMediatorProvider.get());
    // Member injection runs after construction, so the interactor's constructor cannot rely on
    // networkManager or analyticsManager being set yet.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy is made for each instance. Its provider is called at most once, on first use, and
    // that value is kept for the interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerCancelInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RefillPlayerMediator> refillPlayerMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerCancelInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, refillPlayerMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Returns an interactor that has only its three constructor dependencies. Its network and
   * analytics members stay unset until something injects them.
   */
  public static RefillPlayerCancelInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      RefillPlayerMediator refillPlayerMediator) {
    return new RefillPlayerCancelInteractorImpl(localizationMediator, languageMediator, refillPlayerMediator);
  }
}
