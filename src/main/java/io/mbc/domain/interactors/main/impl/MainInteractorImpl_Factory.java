/*
 * Builds a fully injected MainInteractorImpl for the Dagger graph from twelve providers. Each
 * get() call takes one value from each of the first ten providers and passes them in a fixed order
 * to the constructor through newInstance. It then hands the network manager and a lazy analytics
 * manager to the base interactor's member injection before returning the object. That order is
 * required because the members can only be written into an instance that already exists. create()
 * is the only way to obtain the factory, since its constructor is private.
 */
package io.mbc.domain.interactors.main.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.SocketManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.UpdateMediator;
import io.mbc.domain.mediators.VerificationMediator;
import io.mbc.domain.mediators.WebimMediator;

public final class MainInteractorImpl_Factory implements Factory<MainInteractorImpl> {
  /**
   * Each field holds the provider for one dependency. The first ten match the constructor
   * parameters of MainInteractorImpl in order, while the last two serve only the member injection
   * done after construction.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<UpdateMediator> updateMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<WebimMediator> webimMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<SocketManager> socketManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until get()
   * runs.
   */
  private MainInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.updateMediatorProvider = updateMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.webimMediatorProvider = webimMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.socketManagerProvider = socketManagerProvider;
    this.appConfigProvider = appConfigProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public MainInteractorImpl get() {
    // Every call builds a new MainInteractorImpl and calls get() once on each of the ten
    // constructor providers. Whether those return shared or fresh objects depends on how each
    // provider is bound.
    MainInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(),
        languageMediatorProvider.get(),
        authMediatorProvider.get(),
        updateMediatorProvider.get(),
        verificationMediatorProvider.get(),
        badgeMediatorProvider.get(),
        webimMediatorProvider.get(),
        ruleMediatorProvider.get(),
        socketManagerProvider.get(),
        appConfigProvider.get());
    // Runs after construction because it sets a member on the existing instance. The network
    // manager is resolved here, not on first use.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider, so the analytics manager is fetched only on the first
    // get() of the returned Lazy and cached afterwards. Each interactor gets its own wrapper, and
    // one that never asks for analytics never triggers the provider.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Static entry point that wraps the twelve providers in a new factory; calling it resolves
   * nothing.
   */
  public static MainInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<UpdateMediator> updateMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<WebimMediator> webimMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<SocketManager> socketManagerProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, authMediatorProvider, updateMediatorProvider, verificationMediatorProvider, badgeMediatorProvider, webimMediatorProvider, ruleMediatorProvider, socketManagerProvider, appConfigProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Performs only the constructor step with ready values. Unlike get(), it leaves the network and
   * analytics members unset, so a caller using it directly must inject them, for example through
   * MainInteractorImpl_MembersInjector.
   */
  public static MainInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator, AuthMediator authMediator,
      UpdateMediator updateMediator, VerificationMediator verificationMediator,
      BadgeMediator badgeMediator, WebimMediator webimMediator, RuleMediator ruleMediator,
      SocketManager socketManager, AppConfig appConfig) {
    return new MainInteractorImpl(localizationMediator, languageMediator, authMediator, updateMediator, verificationMediator, badgeMediator, webimMediator, ruleMediator, socketManager, appConfig);
  }
}
