/*
 * Builds RecaptchaInteractorImpl objects on request. get constructs one from four dependencies
 * taken from their providers, then sets the network and analytics fields shared by base
 * interactors. Each call to get makes a new instance and asks every eager provider again, with
 * nothing cached here. create is the only way in because the constructor is private, and
 * newInstance is the plain constructor call that get builds on.
 */
package io.mbc.domain.interactors.recaptcha.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class RecaptchaInteractorImpl_Factory implements Factory<RecaptchaInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RecaptchaInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public RecaptchaInteractorImpl get() {
    // Java evaluates arguments left to right, so the providers are asked in constructor order. The
    // instance exists before any base field is set.
    RecaptchaInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), appConfigProvider.get(), remoteConfigManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Analytics stays unresolved until the interactor first reads it through the wrapper, whereas
    // the network manager above is fetched eagerly at build time.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static RecaptchaInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecaptchaInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, appConfigProvider, remoteConfigManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Only runs the constructor, so an object made here has neither base field set until a members
   * injector or get fills them.
   */
  public static RecaptchaInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, AppConfig appConfig,
      RemoteConfigManager remoteConfigManager) {
    return new RecaptchaInteractorImpl(languageMediator, localizationMediator, appConfig, remoteConfigManager);
  }
}
