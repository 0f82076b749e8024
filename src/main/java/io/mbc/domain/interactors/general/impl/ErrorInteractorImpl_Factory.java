/*
 * Creates a new ErrorInteractorImpl on each get() call. It passes three mediators to the
 * constructor: localization, language and auth. It then sets the inherited network manager
 * directly and the analytics manager as a Lazy. Only the providers are stored, so each call
 * resolves them again.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class ErrorInteractorImpl_Factory implements Factory<ErrorInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so instances come only from create; no provider is called here.
   */
  private ErrorInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ErrorInteractorImpl get() {
    // Arguments are evaluated left to right, so the auth provider is asked last; if any provider
    // throws, no instance is made and no injection happens.
    ErrorInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(), languageMediatorProvider.get(), authMediatorProvider.get());
    // Member injection writes into the constructed object, so it has to follow newInstance, and
    // the constructor cannot use these managers.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy asks analyticsManagerProvider only on its first get() and keeps that value for
    // later reads.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ErrorInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ErrorInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, authMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Takes the three mediators directly; the returned interactor has no network or analytics
   * manager until injected.
   */
  public static ErrorInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, AuthMediator authMediator) {
    return new ErrorInteractorImpl(localizationMediator, languageMediator, authMediator);
  }
}
