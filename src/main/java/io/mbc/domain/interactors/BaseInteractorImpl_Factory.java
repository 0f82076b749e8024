/*
 * Builds BaseInteractorImpl objects for Dagger in two stages: constructor injection with the
 * localization and language mediators, then field injection of a NetworkManager and a lazily
 * resolved AnalyticsManager. The field step reuses the static setters of
 * BaseInteractorImpl_MembersInjector, so both classes must agree on which fields exist. Each get()
 * returns a new instance with all four dependencies set.
 */
package io.mbc.domain.interactors;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class BaseInteractorImpl_Factory implements Factory<BaseInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private BaseInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public BaseInteractorImpl get() {
    // Only the two mediators go through the constructor; networkManager and analyticsManager are
    // assigned afterwards, so they are still unset while the constructor runs and it must not rely
    // on them.
    BaseInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider so the AnalyticsManager is not created until the
    // interactor first calls get() on it, and that same object is returned on later calls.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static BaseInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  public static BaseInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator) {
    return new BaseInteractorImpl(localizationMediator, languageMediator);
  }
}
