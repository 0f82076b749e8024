/*
 * Builds UpdateAvailableInteractorImpl by passing the localization, language and update mediators
 * to its constructor. The result then goes to BaseInteractorImpl_MembersInjector to receive a
 * network manager and a lazily resolved analytics manager. The factory is made through create with
 * five providers and holds no other state, so every get yields a new instance, while newInstance
 * covers only the constructor step.
 */
package io.mbc.domain.interactors.update.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.UpdateMediator;

public final class UpdateAvailableInteractorImpl_Factory implements Factory<UpdateAvailableInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<UpdateMediator> updateMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private UpdateAvailableInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.updateMediatorProvider = updateMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdateAvailableInteractorImpl get() {
    // The three constructor dependencies are fetched at once, in parameter order, before any
    // member injection.
    UpdateAvailableInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), updateMediatorProvider.get());
    // NetworkManager is resolved eagerly here, unlike AnalyticsManager below, so a failure in its
    // provider surfaces during get rather than on first use.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Passing DoubleCheck.lazy instead of a resolved value delays the AnalyticsManager provider
    // until first use, then caches the result for this instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static UpdateAvailableInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateAvailableInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, updateMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Callers who use this directly must run UpdateAvailableInteractorImpl_MembersInjector
   * afterwards to obtain the two base members that get supplies.
   */
  public static UpdateAvailableInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      UpdateMediator updateMediator) {
    return new UpdateAvailableInteractorImpl(localizationMediator, languageMediator, updateMediator);
  }
}
