/*
 * Builds AuthInteractorImpl objects for Dagger and splits their dependencies into those resolved
 * at once and those deferred. get() fetches the localization, language and auth mediators
 * immediately. It passes the verification mediator, rule mediator and socket manager as Lazy
 * wrappers, then injects the base-class network manager and a lazy analytics manager. Every get()
 * returns a new interactor with its own Lazy wrappers, built from the eight providers that
 * create() captured.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.SocketManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class AuthInteractorImpl_Factory implements Factory<AuthInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AuthInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public AuthInteractorImpl get() {
    // Arguments are evaluated left to right, so the three mediators are obtained from their
    // providers here. The three DoubleCheck.lazy wrappers do not touch their providers until the
    // interactor first calls get() on them, and they return the cached value after that. Moving a
    // dependency between eager and lazy means changing the constructor's parameter type to match.
    AuthInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), authMediatorProvider.get(), DoubleCheck.lazy(verificationMediatorProvider), DoubleCheck.lazy(ruleMediatorProvider), DoubleCheck.lazy(socketManagerProvider));
    // Base-class members are set after the constructor returns, so they are still unset while the
    // constructor runs.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static AuthInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider, Provider<SocketManager> socketManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The first six providers map one-to-one, in order, onto the constructor parameters of
    // newInstance, and the last two feed only member injection.
    return new AuthInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, authMediatorProvider, verificationMediatorProvider, ruleMediatorProvider, socketManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the interactor without any member injection, so the base-class network and analytics
   * managers stay unset until get() adds them afterwards.
   */
  public static AuthInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, AuthMediator authMediator,
      Lazy<VerificationMediator> verificationMediator, Lazy<RuleMediator> ruleMediator,
      Lazy<SocketManager> socketManager) {
    return new AuthInteractorImpl(localizationMediator, languageMediator, authMediator, verificationMediator, ruleMediator, socketManager);
  }
}
