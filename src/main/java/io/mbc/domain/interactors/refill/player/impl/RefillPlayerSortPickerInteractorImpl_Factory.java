/*
 * Builds RefillPlayerSortPickerInteractorImpl from a language mediator and a localization
 * mediator. It then fills the inherited network and analytics managers through the base
 * interactor's helpers. create stores the four providers, and get() resolves them on each call.
 * newInstance covers construction alone.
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

public final class RefillPlayerSortPickerInteractorImpl_Factory implements Factory<RefillPlayerSortPickerInteractorImpl> {
  /**
   * Here the language mediator comes before the localization mediator, which is the reverse of the
   * form interactor's factory. Keep that order when editing create or newInstance.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so the factory is obtained only through create.
   */
  private RefillPlayerSortPickerInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RefillPlayerSortPickerInteractorImpl get() {
    // Both mediators are resolved before construction. An exception from either provider means no
    // instance is built and no managers are injected.
    RefillPlayerSortPickerInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get());
    // Manager injection follows construction, so the interactor's constructor sees no network
    // manager yet.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager arrives as a Lazy that calls its provider once, on the first get(),
    // and caches the result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RefillPlayerSortPickerInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerSortPickerInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the two-argument constructor. The network and analytics managers still need the
   * members injector afterwards.
   */
  public static RefillPlayerSortPickerInteractorImpl newInstance(
      LanguageMediator languageMediator, LocalizationMediator localizationMediator) {
    return new RefillPlayerSortPickerInteractorImpl(languageMediator, localizationMediator);
  }
}
