/*
 * Builds RefillPlayerConfirmInteractorImpl instances. get resolves the localization, language and
 * refill-player mediators for the constructor via newInstance, then sets the NetworkManager and
 * AnalyticsManager members through BaseInteractorImpl_MembersInjector. The five providers are
 * fixed by create and asked again on every get, so each call yields one freshly constructed
 * interactor. The steps match those for the cancel interactor, including constructor first and
 * members second.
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

public final class RefillPlayerConfirmInteractorImpl_Factory implements Factory<RefillPlayerConfirmInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RefillPlayerMediator> refillPlayerMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the public entry point. No provider is called while
   * this object is built.
   */
  private RefillPlayerConfirmInteractorImpl_Factory(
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
  public RefillPlayerConfirmInteractorImpl get() {
    // The constructor arguments are resolved in localization, language, refill-player order,
    // before the object exists.
    RefillPlayerConfirmInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), refillPlayerMediatorProvider.get());
    // Member injection follows construction, so the constructor body sees networkManager and
    // analyticsManager unset.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh Lazy per instance means the analytics provider runs at most once for this
    // interactor, on its first get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerConfirmInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RefillPlayerMediator> refillPlayerMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerConfirmInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, refillPlayerMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor from the three mediators only. The base-class members remain unset
   * until an injector fills them.
   */
  public static RefillPlayerConfirmInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      RefillPlayerMediator refillPlayerMediator) {
    return new RefillPlayerConfirmInteractorImpl(localizationMediator, languageMediator, refillPlayerMediator);
  }
}
