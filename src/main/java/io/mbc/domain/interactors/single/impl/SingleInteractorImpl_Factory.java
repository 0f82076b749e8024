/*
 * Builds SingleInteractorImpl for Dagger from eight dependency providers covering localization,
 * language, country, auth, update, network, remote config and user preferences. The constructor is
 * private, so the static create method is the only way to obtain the factory. get draws one value
 * from each provider and passes them to newInstance in a fixed order. No member injection follows,
 * so everything the interactor receives here arrives through its constructor.
 */
package io.mbc.domain.interactors.single.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.CountryMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.UpdateMediator;
import io.mbc.domain.storages.UserPreferenceStorage;

public final class SingleInteractorImpl_Factory implements Factory<SingleInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<CountryMediator> countryMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<UpdateMediator> updateMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  /**
   * Keeps the providers unresolved, so building the factory fetches no mediator or manager; values
   * are requested only when get is called.
   */
  private SingleInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CountryMediator> countryMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.countryMediatorProvider = countryMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.updateMediatorProvider = updateMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
  }

  @Override
  public SingleInteractorImpl get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // If one throws, the later ones are never called and no interactor is created.
    return newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), countryMediatorProvider.get(), authMediatorProvider.get(), updateMediatorProvider.get(), networkManagerProvider.get(), remoteConfigManagerProvider.get(), userPreferenceStorageProvider.get());
  }

  /**
   * Static entry point used in place of the private constructor; it only stores the eight
   * providers and performs no checks on them.
   */
  public static SingleInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<CountryMediator> countryMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    return new SingleInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, countryMediatorProvider, authMediatorProvider, updateMediatorProvider, networkManagerProvider, remoteConfigManagerProvider, userPreferenceStorageProvider);
  }

  /**
   * Lets a caller that already holds all eight dependencies build the interactor directly without
   * any provider. The argument order mirrors the SingleInteractorImpl constructor.
   */
  public static SingleInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, CountryMediator countryMediator,
      AuthMediator authMediator, UpdateMediator updateMediator, NetworkManager networkManager,
      RemoteConfigManager remoteConfigManager, UserPreferenceStorage userPreferenceStorage) {
    return new SingleInteractorImpl(localizationMediator, languageMediator, countryMediator, authMediator, updateMediator, networkManager, remoteConfigManager, userPreferenceStorage);
  }
}
