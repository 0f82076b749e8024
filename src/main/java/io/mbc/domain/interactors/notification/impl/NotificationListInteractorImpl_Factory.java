/*
 * Builds a NotificationListInteractorImpl for the Dagger graph. get() constructs it through
 * newInstance from the language, localization and notification mediators. It then writes the
 * network manager and a lazy analytics manager into the object through the base interactor's
 * injector. The member step depends on the object already existing, so it always follows
 * construction; the private constructor leaves create() as the only way to make the factory.
 */
package io.mbc.domain.interactors.notification.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;
import io.mbc.domain.mediators.NotificationMediator;

public final class NotificationListInteractorImpl_Factory implements Factory<NotificationListInteractorImpl> {
  /**
   * The first three providers supply the constructor arguments in this order, and the network and
   * analytics providers are used only after construction.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NotificationMediator> notificationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private NotificationListInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NotificationMediator> notificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.notificationMediatorProvider = notificationMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public NotificationListInteractorImpl get() {
    // Each call yields a separate interactor and asks every mediator provider exactly once.
    NotificationListInteractorImpl instance = newInstance(
        languageMediatorProvider.get(),
        localizationMediatorProvider.get(),
        notificationMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The lazy wrapper defers the analytics provider until first use and caches its result for
    // this interactor alone.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static NotificationListInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NotificationMediator> notificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationListInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, notificationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs the constructor alone. The network and analytics members are not set here, so direct
   * callers need NotificationListInteractorImpl_MembersInjector or an equivalent step.
   */
  public static NotificationListInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, NotificationMediator notificationMediator) {
    return new NotificationListInteractorImpl(languageMediator, localizationMediator, notificationMediator);
  }
}
