/*
 * Fills in the two members of an already built NotificationCardInteractorImpl that its constructor
 * leaves out. The network manager is resolved immediately, while the analytics manager is passed
 * as a lazy holder, both through the base interactor's injector, in the same way as the member
 * step in NotificationCardInteractorImpl_Factory.get().
 */
package io.mbc.domain.interactors.notification.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class NotificationCardInteractorImpl_MembersInjector implements MembersInjector<NotificationCardInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private NotificationCardInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Only valid on a constructed instance. Each call takes one network manager from its provider
   * and a new DoubleCheck wrapper whose analytics value is fetched on first use and then kept.
   */
  @Override
  public void injectMembers(NotificationCardInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<NotificationCardInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new NotificationCardInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
