/*
 * Builds PasswordCreatedInteractorImpl objects for Dagger. get() fetches the language and
 * localization mediators for the constructor, then injects the base-class network manager and a
 * lazily resolved analytics manager. Each get() call builds a new interactor from the four
 * providers stored by create().
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class PasswordCreatedInteractorImpl_Factory implements Factory<PasswordCreatedInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordCreatedInteractorImpl_Factory(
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
  public PasswordCreatedInteractorImpl get() {
    // The language mediator comes first here, the reverse of the account-blocked factory, because
    // the arguments follow this constructor's own parameter order. Swapping them would not
    // compile, since the two types differ.
    PasswordCreatedInteractorImpl instance =
        newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get());
    // These are set after construction, so the base-class members are unavailable inside the
    // constructor.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is not called yet; the wrapper calls it on the first get() and caches
    // the result for later calls.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordCreatedInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordCreatedInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  public static PasswordCreatedInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator) {
    return new PasswordCreatedInteractorImpl(languageMediator, localizationMediator);
  }
}
