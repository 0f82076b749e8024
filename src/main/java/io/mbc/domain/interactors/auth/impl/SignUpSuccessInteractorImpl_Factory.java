/*
 * Builds SignUpSuccessInteractorImpl objects from a language and a localization mediator, then
 * completes each one with the network and analytics managers inherited from BaseInteractorImpl.
 * create stores the four providers once. get uses the first two for the constructor and the last
 * two for member injection, and it returns a new interactor on every call.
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

public final class SignUpSuccessInteractorImpl_Factory implements Factory<SignUpSuccessInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignUpSuccessInteractorImpl_Factory(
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
  public SignUpSuccessInteractorImpl get() {
    // Language comes before localization, matching this interactor's constructor. Since the two
    // types differ, swapping them would not compile.
    SignUpSuccessInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The interactor receives a Lazy, not an AnalyticsManager, so analytics is resolved only if
    // this success step actually uses it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static SignUpSuccessInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpSuccessInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Skips member injection entirely; the returned object has no network or analytics manager until
   * someone injects them.
   */
  public static SignUpSuccessInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator) {
    return new SignUpSuccessInteractorImpl(languageMediator, localizationMediator);
  }
}
