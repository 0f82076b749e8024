/*
 * Builds PromoCodeSuccessInteractorImpl objects from five providers. get() passes the
 * localization, language and promo code mediators to the constructor through newInstance. It then
 * sets NetworkManager immediately and AnalyticsManager as a Lazy through
 * BaseInteractorImpl_MembersInjector. The object must exist before its members can be set, which
 * fixes the order of these steps.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PromoCodeMediator;

public final class PromoCodeSuccessInteractorImpl_Factory implements Factory<PromoCodeSuccessInteractorImpl> {
  /**
   * The field and parameter order follows the PromoCodeSuccessInteractorImpl constructor, with
   * localization ahead of language.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<PromoCodeMediator> promocodeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeSuccessInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.promocodeMediatorProvider = promocodeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PromoCodeSuccessInteractorImpl get() {
    // Each get() resolves the three mediators afresh and constructs a new interactor.
    PromoCodeSuccessInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), promocodeMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy delays the AnalyticsManager lookup until the interactor first reads it,
    // then caches it for that instance. NetworkManager on the previous line was already fetched.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * The private constructor makes this the only way to build the factory. The providers are
   * stored, not invoked.
   */
  public static PromoCodeSuccessInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeSuccessInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, promocodeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Only calls the constructor. Neither manager member is set on the result until it is passed
   * through BaseInteractorImpl_MembersInjector's two inject methods, as get() does.
   */
  public static PromoCodeSuccessInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      PromoCodeMediator promocodeMediator) {
    return new PromoCodeSuccessInteractorImpl(localizationMediator, languageMediator, promocodeMediator);
  }
}
