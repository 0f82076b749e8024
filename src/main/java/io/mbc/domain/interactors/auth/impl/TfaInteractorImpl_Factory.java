package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

/**
 * Builds TfaInteractorImpl objects: four providers supply the constructor, and two more supply the
 * network and analytics managers inherited from BaseInteractorImpl after construction. create is
 * the only way to make the factory, and each get call builds a new interactor and fetches the
 * eager dependencies again.
 */
public final class TfaInteractorImpl_Factory implements Factory<TfaInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  /**
   * RemoteConfigManager is a constructor argument here, unlike the network manager, so the
   * interactor already holds it while its constructor runs.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TfaInteractorImpl get() {
    // The order is language, localization, auth, remote config, the same as TfaInteractorImpl's
    // constructor; these four are fetched before the object exists.
    TfaInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), authMediatorProvider.get(), remoteConfigManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Analytics stays deferred: the Lazy calls its provider only on the interactor's first get and
    // reuses that result afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static TfaInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, authMediatorProvider, remoteConfigManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Produces a TfaInteractorImpl without its inherited members; use get, or follow this with
   * TfaInteractorImpl_MembersInjector, to obtain a fully wired object.
   */
  public static TfaInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, AuthMediator authMediator,
      RemoteConfigManager remoteConfigManager) {
    return new TfaInteractorImpl(languageMediator, localizationMediator, authMediator, remoteConfigManager);
  }
}
