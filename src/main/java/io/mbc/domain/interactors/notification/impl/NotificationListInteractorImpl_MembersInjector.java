/*
 * Completes an already built NotificationListInteractorImpl by setting the two members its
 * constructor does not receive. The network manager is taken from its provider at once, and the
 * analytics manager is handed over as a lazy holder, both through the base interactor's injector,
 * in the same way as NotificationListInteractorImpl_Factory.get().
 */
package io.mbc.domain.interactors.notification.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class NotificationListInteractorImpl_MembersInjector implements MembersInjector<NotificationListInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private NotificationListInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Expects a constructed instance. Each call reads one network manager from the provider and
   * builds a fresh DoubleCheck wrapper, so analytics is resolved only when first requested.
   */
  @Override
  public void injectMembers(NotificationListInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<NotificationListInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationListInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
