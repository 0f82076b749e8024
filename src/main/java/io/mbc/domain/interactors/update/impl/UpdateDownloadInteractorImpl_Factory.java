/*
 * Builds UpdateDownloadInteractorImpl from localization and language mediators, then supplies the
 * network and analytics managers through BaseInteractorImpl_MembersInjector. Unlike the
 * update-available interactor, it takes no UpdateMediator. create stores the four providers, get
 * assembles a new instance from them on each call, and newInstance performs only the constructor
 * step.
 */
package io.mbc.domain.interactors.update.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class UpdateDownloadInteractorImpl_Factory implements Factory<UpdateDownloadInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private UpdateDownloadInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UpdateDownloadInteractorImpl get() {
    // Only two providers feed the constructor; the other two serve the member injection that
    // follows.
    UpdateDownloadInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is handed over as a Lazy, so its provider is not invoked during get.
    // The first get on the Lazy resolves it, and later calls reuse that value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static UpdateDownloadInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateDownloadInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Skips the providers and all member injection.
   */
  public static UpdateDownloadInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new UpdateDownloadInteractorImpl(localizationMediator, languageMediator);
  }
}
