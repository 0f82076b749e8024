/*
 * Creates WebimMediatorImpl instances through Dagger's Factory contract. create captures four
 * providers once and holds them in final fields: the localization and Webim repositories, the
 * language preference storage and the WebimProvider. get() resolves them left to right and
 * forwards the results to newInstance, which calls the constructor.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.providers.WebimProvider;
import io.mbc.domain.repositories.LocalizationRepository;
import io.mbc.domain.repositories.WebimRepository;
import io.mbc.domain.storages.LanguagePreferenceStorage;

@SuppressWarnings("ALL")
public final class WebimMediatorImpl_Factory implements Factory<WebimMediatorImpl> {
  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private final Provider<WebimRepository> webimRepositoryProvider;

  private final Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider;

  private final Provider<WebimProvider> webimProviderProvider;

  /**
   * Private, so instances come only from create. No provider is called here.
   */
  private WebimMediatorImpl_Factory(Provider<LocalizationRepository> localizationRepositoryProvider, Provider<WebimRepository> webimRepositoryProvider, Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider, Provider<WebimProvider> webimProviderProvider) {
    this.localizationRepositoryProvider = localizationRepositoryProvider;
    this.webimRepositoryProvider = webimRepositoryProvider;
    this.languagePreferenceStorageProvider = languagePreferenceStorageProvider;
    this.webimProviderProvider = webimProviderProvider;
  }

  @Override
  public WebimMediatorImpl get() {
    // The providers are asked on each call, so repeated get() calls give distinct mediators. Those
    // mediators share dependencies only if the providers themselves return shared objects.
    return newInstance(localizationRepositoryProvider.get(), webimRepositoryProvider.get(), languagePreferenceStorageProvider.get(), webimProviderProvider.get());
  }

  public static WebimMediatorImpl_Factory create(Provider<LocalizationRepository> localizationRepositoryProvider, Provider<WebimRepository> webimRepositoryProvider, Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider, Provider<WebimProvider> webimProviderProvider) {
    return new WebimMediatorImpl_Factory(localizationRepositoryProvider, webimRepositoryProvider, languagePreferenceStorageProvider, webimProviderProvider);
  }

  /**
   * Takes resolved dependencies in the constructor's order, for callers that build the mediator
   * outside the provider graph.
   */
  public static WebimMediatorImpl newInstance(LocalizationRepository localizationRepository, WebimRepository webimRepository, LanguagePreferenceStorage languagePreferenceStorage, WebimProvider webimProvider) {
    return new WebimMediatorImpl(localizationRepository, webimRepository, languagePreferenceStorage, webimProvider);
  }
}
