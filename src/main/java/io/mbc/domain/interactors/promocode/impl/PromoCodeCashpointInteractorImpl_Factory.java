/*
 * Creates PromoCodeCashpointInteractorImpl objects from six providers. get() resolves the
 * localization, language, promo code and cashpoint mediators for the constructor through
 * newInstance. It then sets NetworkManager and a lazily resolved AnalyticsManager as members
 * through BaseInteractorImpl_MembersInjector. Constructor arguments must be supplied before member
 * injection, which needs the built object.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.CashpointMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.PromoCodeMediator;

public final class PromoCodeCashpointInteractorImpl_Factory implements Factory<PromoCodeCashpointInteractorImpl> {
  /**
   * Unlike the Tfa factories, localization comes before language here. That order matches
   * newInstance and the PromoCodeCashpointInteractorImpl constructor it calls.
   */
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<PromoCodeMediator> promocodeMediatorProvider;

  private final Provider<CashpointMediator> cashpointMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeCashpointInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.promocodeMediatorProvider = promocodeMediatorProvider;
    this.cashpointMediatorProvider = cashpointMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PromoCodeCashpointInteractorImpl get() {
    // All four mediator providers are called on every get(), in constructor order.
    PromoCodeCashpointInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get(), promocodeMediatorProvider.get(), cashpointMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Only the analytics dependency is deferred. DoubleCheck.lazy looks it up on first use and
    // keeps the result for this instance, while the network manager above was resolved
    // immediately.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * The factory's constructor is private, so callers obtain it here. Each argument type is
   * distinct, so any reordering fails to compile instead of silently crossing wires.
   */
  public static PromoCodeCashpointInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<PromoCodeMediator> promocodeMediatorProvider,
      Provider<CashpointMediator> cashpointMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeCashpointInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, promocodeMediatorProvider, cashpointMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Plain construction with no member injection. The returned interactor still lacks its network
   * and analytics members until something like PromoCodeCashpointInteractorImpl_MembersInjector
   * runs on it.
   */
  public static PromoCodeCashpointInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator,
      PromoCodeMediator promocodeMediator, CashpointMediator cashpointMediator) {
    return new PromoCodeCashpointInteractorImpl(localizationMediator, languageMediator, promocodeMediator, cashpointMediator);
  }
}
