/*
 * Builds SignInInteractorImpl objects for Dagger. get() resolves five dependencies eagerly: the
 * language, localization and auth mediators plus the validation and remote config managers. It
 * passes them to the constructor in that order, then injects the base-class network manager and a
 * lazily resolved analytics manager. The seven providers come from create() and are asked again on
 * every get(), which returns a new interactor each time.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.managers.ValidationManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class SignInInteractorImpl_Factory implements Factory<SignInInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<ValidationManager> validationManagerProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignInInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.validationManagerProvider = validationManagerProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public SignInInteractorImpl get() {
    // Arguments are evaluated left to right, so a provider that throws stops the sequence and the
    // later providers are never asked. Analytics is the only dependency of this interactor that is
    // deferred.
    SignInInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), authMediatorProvider.get(), validationManagerProvider.get(), remoteConfigManagerProvider.get());
    // This happens after the constructor returns, so the network manager is not yet set while the
    // constructor runs.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wrapping the provider in DoubleCheck.lazy means the analytics manager is requested only when
    // first used and is then reused for that interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static SignInInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<ValidationManager> validationManagerProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The first five providers map in order onto newInstance's parameters, and the last two serve
    // only member injection.
    return new SignInInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, authMediatorProvider, validationManagerProvider, remoteConfigManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructs the interactor without member injection, so the base-class network and analytics
   * managers stay unset until get() sets them.
   */
  public static SignInInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, AuthMediator authMediator,
      ValidationManager validationManager, RemoteConfigManager remoteConfigManager) {
    return new SignInInteractorImpl(languageMediator, localizationMediator, authMediator, validationManager, remoteConfigManager);
  }
}
