/*
 * Produces RuleListInteractorImpl objects, the widest of these interactors, taking five mediators
 * including badge and verification ones. get() fetches the mediators from their providers and
 * constructs the interactor through newInstance. It then passes a NetworkManager and a lazily
 * resolved AnalyticsManager to BaseInteractorImpl_MembersInjector. The seven providers are set
 * once by create() and reused by all get() calls, and each call returns a new interactor.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.RuleMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class RuleListInteractorImpl_Factory
    implements Factory<RuleListInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<RuleMediator> ruleMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleListInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.ruleMediatorProvider = ruleMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RuleListInteractorImpl get() {
    // Arguments are evaluated left to right, so localization, language, badge, rule and
    // verification are requested in that order. If any provider throws, the rest are skipped and
    // no instance results.
    RuleListInteractorImpl instance =
        newInstance(
            localizationMediatorProvider.get(),
            languageMediatorProvider.get(),
            badgeMediatorProvider.get(),
            ruleMediatorProvider.get(),
            verificationMediatorProvider.get());
    // This happens after the constructor completes, so the constructor sees neither value. The
    // NetworkManager is fetched immediately for every instance built.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Wrapping the provider with DoubleCheck.lazy postpones asking for an AnalyticsManager until
    // the Lazy's first get(). Later calls on the same Lazy return that first result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * The only public route to a factory, because the constructor is private. It records the seven
   * providers without invoking any of them.
   */
  public static RuleListInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<RuleMediator> ruleMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleListInteractorImpl_Factory(
        localizationMediatorProvider,
        languageMediatorProvider,
        badgeMediatorProvider,
        ruleMediatorProvider,
        verificationMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Only constructs the object. The network and analytics members stay unset unless injected
   * afterwards, for instance through RuleListInteractorImpl_MembersInjector.
   */
  public static RuleListInteractorImpl newInstance(
      LocalizationMediator localizationMediator,
      LanguageMediator languageMediator,
      BadgeMediator badgeMediator,
      RuleMediator ruleMediator,
      VerificationMediator verificationMediator) {
    // Arguments keep the constructor's order; badge and rule sit between language and
    // verification.
    return new RuleListInteractorImpl(
        localizationMediator,
        languageMediator,
        badgeMediator,
        ruleMediator,
        verificationMediator);
  }
}
