/*
 * Builds ReportSuccessInteractorImpl objects. get() constructs one from a localization mediator
 * and a language mediator. It then injects the network manager directly and the analytics manager
 * as a Lazy through BaseInteractorImpl_MembersInjector. Member injection follows construction
 * because it writes into the new instance. A fresh interactor is made on every get(), and only the
 * four providers are kept.
 */
package io.mbc.domain.interactors.report.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class ReportSuccessInteractorImpl_Factory implements Factory<ReportSuccessInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ReportSuccessInteractorImpl_Factory(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public ReportSuccessInteractorImpl get() {
    // Only the two mediators reach the constructor; the other two providers serve member injection
    // below.
    ReportSuccessInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is not called here; the Lazy defers it to the interactor's first use
    // and reuses the result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static ReportSuccessInteractorImpl_Factory create(Provider<LocalizationMediator> localizationMediatorProvider, Provider<LanguageMediator> languageMediatorProvider, Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportSuccessInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Builds the interactor without its base members, so a direct caller must inject them
   * separately, for example with the matching MembersInjector.
   */
  public static ReportSuccessInteractorImpl newInstance(LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new ReportSuccessInteractorImpl(localizationMediator, languageMediator);
  }
}
