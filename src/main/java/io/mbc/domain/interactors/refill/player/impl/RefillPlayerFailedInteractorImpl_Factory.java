/*
 * Builds RefillPlayerFailedInteractorImpl instances. get constructs the interactor with the
 * localization and language mediators through newInstance, then sets the NetworkManager and
 * AnalyticsManager members through BaseInteractorImpl_MembersInjector. The four providers come
 * from create and are resolved again on each get call, so every call constructs a new interactor.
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

public final class RefillPlayerFailedInteractorImpl_Factory implements Factory<RefillPlayerFailedInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the public way in. The providers are stored without
   * being called.
   */
  private RefillPlayerFailedInteractorImpl_Factory(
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
  public RefillPlayerFailedInteractorImpl get() {
    // Both mediators are resolved before the constructor runs. If either provider throws, no
    // instance is produced.
    RefillPlayerFailedInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Member injection happens after construction, so the interactor's constructor cannot see
    // networkManager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each instance gets its own Lazy, so the analytics provider runs at most once, on the first
    // get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerFailedInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerFailedInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor from the two mediators only. The network and analytics members
   * remain unset.
   */
  public static RefillPlayerFailedInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new RefillPlayerFailedInteractorImpl(localizationMediator, languageMediator);
  }
}
