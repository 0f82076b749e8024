/*
 * Assembles PromoCodeListInteractorImpl objects from seven providers. get() resolves five
 * mediators (localization, language, badge, promo code and verification) and passes them to the
 * constructor through newInstance. It then sets NetworkManager and a lazy AnalyticsManager as
 * members through BaseInteractorImpl_MembersInjector. Because members are set on the constructed
 * object, construction always precedes injection.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.BadgeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PromoCodeMediator;
import io.mbc.domain.mediators.VerificationMediator;

public final class PromoCodeListInteractorImpl_Factory implements Factory<PromoCodeListInteractorImpl> {
  /**
   * The five mediator providers are listed in the same order as the PromoCodeListInteractorImpl
   * constructor parameters. Localization comes before language, as in the other promo code
   * factories.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<BadgeMediator> badgeMediatorProvider;

  private final Provider<PromoCodeMediator> promocodeMediatorProvider;

  private final Provider<VerificationMediator> verificationMediatorProvider;

  /**
   * The manager providers feed member injection, not the constructor.
   */
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeListInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.badgeMediatorProvider = badgeMediatorProvider;
    this.promocodeMediatorProvider = promocodeMediatorProvider;
    this.verificationMediatorProvider = verificationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PromoCodeListInteractorImpl get() {
    // Every get() queries each mediator provider again. Whether the same mediator object comes
    // back depends on how that binding is scoped in the component, not on this factory.
    PromoCodeListInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), badgeMediatorProvider.get(), promocodeMediatorProvider.get(), verificationMediatorProvider.get());
    // NetworkManager is resolved now, before the object is returned.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager is deferred: DoubleCheck.lazy resolves it on first access, then caches it
    // for this interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Static way to obtain the factory, since its constructor is private. Passing the providers
   * stores them without calling any of them.
   */
  public static PromoCodeListInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<BadgeMediator> badgeMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<VerificationMediator> verificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeListInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, badgeMediatorProvider, promocodeMediatorProvider, verificationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the interactor with only its five constructor dependencies and leaves both inherited
   * members unset. PromoCodeListInteractorImpl_MembersInjector can supply them afterwards.
   */
  public static PromoCodeListInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      BadgeMediator badgeMediator, PromoCodeMediator promocodeMediator,
      VerificationMediator verificationMediator) {
    return new PromoCodeListInteractorImpl(localizationMediator, languageMediator, badgeMediator, promocodeMediator, verificationMediator);
  }
}
