/*
 * Builds RuleAcceptInteractorImpl objects for Dagger in two phases. get() asks four providers for
 * the mediators and passes them to the constructor through newInstance. It then hands the finished
 * object a NetworkManager and a lazily resolved AnalyticsManager through
 * BaseInteractorImpl_MembersInjector. The six providers are fixed when create() runs and are
 * shared by every get() call, but each call builds a new interactor.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.AuthMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;

public final class RuleAcceptInteractorImpl_Factory
    implements Factory<RuleAcceptInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<AuthMediator> authMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleAcceptInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.authMediatorProvider = authMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RuleAcceptInteractorImpl get() {
    // Java evaluates these provider calls left to right, so if one throws, the later providers are
    // never asked and no interactor is returned.
    RuleAcceptInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            ruleMediatorProvider.get(),
            authMediatorProvider.get());
    // These members are handed over only after the constructor has returned, so the interactor's
    // constructor cannot rely on them. The NetworkManager is requested at once, on each get()
    // call.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy. No AnalyticsManager is requested until that
    // Lazy's get() is first called, and the first result is kept for later calls.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * The constructor is private, so this is how a factory is obtained. It only stores the providers
   * and calls none of them.
   */
  public static RuleAcceptInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<AuthMediator> authMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleAcceptInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        ruleMediatorProvider,
        authMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Runs the constructor alone, so an object made here has neither member until something injects
   * them, such as RuleAcceptInteractorImpl_MembersInjector.
   */
  public static RuleAcceptInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      RuleMediator ruleMediator,
      AuthMediator authMediator) {
    return new RuleAcceptInteractorImpl(
        localizationMediator, languageMediator, ruleMediator, authMediator);
  }
}
