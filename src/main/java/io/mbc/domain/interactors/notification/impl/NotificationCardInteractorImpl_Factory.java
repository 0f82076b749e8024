/*
 * Builds a NotificationCardInteractorImpl for the Dagger graph. get() passes the language,
 * localization and notification mediators to the constructor through newInstance. It then sets the
 * network manager and a lazily resolved analytics manager on the new instance through the base
 * interactor's injector. Construction has to come first because the member step writes into the
 * finished object, and create() is the only way to get the factory.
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

public final class NotificationCardInteractorImpl_Factory implements Factory<NotificationCardInteractorImpl> {
  /**
   * Only the first three providers feed the constructor, in this order; the network and analytics
   * providers serve the member step after construction.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<NotificationMediator> notificationMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private NotificationCardInteractorImpl_Factory(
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
  public NotificationCardInteractorImpl get() {
    // Creates a new interactor on each call, asking each of the three mediator providers once.
    NotificationCardInteractorImpl instance = newInstance(
        languageMediatorProvider.get(),
        localizationMediatorProvider.get(),
        notificationMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics manager is fetched on the first get() of this lazy wrapper and then cached for
    // this instance only.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static NotificationCardInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<NotificationMediator> notificationMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationCardInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, notificationMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Constructor step only. The network and analytics members stay unset unless a caller injects
   * them separately, such as through NotificationCardInteractorImpl_MembersInjector.
   */
  public static NotificationCardInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, NotificationMediator notificationMediator) {
    return new NotificationCardInteractorImpl(languageMediator, localizationMediator, notificationMediator);
  }
}
