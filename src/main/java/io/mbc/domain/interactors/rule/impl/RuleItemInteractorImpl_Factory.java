/*
 * Creates RuleItemInteractorImpl objects in two phases. Three mediators from their providers go to
 * the constructor through newInstance. Afterwards a NetworkManager and a deferred AnalyticsManager
 * are handed to the new object through BaseInteractorImpl_MembersInjector. The providers are held
 * from create() on, and every get() call yields a fresh interactor.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;

public final class RuleItemInteractorImpl_Factory
    implements Factory<RuleItemInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleItemInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RuleItemInteractorImpl get() {
    // The localization, language and rule providers are asked in that order, and an exception from
    // any of them ends get() before later providers are asked or anything is built.
    RuleItemInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            ruleMediatorProvider.get());
    // This runs only once construction has finished, so these values are absent while the
    // interactor's constructor executes. The network provider is asked eagerly here.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy defers the analytics lookup until first use and then reuses the value obtained by
    // that first get().
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * This is the public way to build the factory, since the constructor is private. No provider is
   * called at this point.
   */
  public static RuleItemInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleItemInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        ruleMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Skips member injection, so a caller using this directly must inject the network and analytics
   * members separately, for example via RuleItemInteractorImpl_MembersInjector.
   */
  public static RuleItemInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      RuleMediator ruleMediator) {
    return new RuleItemInteractorImpl(localizationMediator, languageMediator, ruleMediator);
  }
}
