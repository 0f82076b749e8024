/*
 * Applies the two inherited members of ConnectionSlowInteractorImpl to an object that already
 * exists, using BaseInteractorImpl_MembersInjector. It matches the injection calls the factory's
 * get() runs after the constructor.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ConnectionSlowInteractorImpl_MembersInjector implements MembersInjector<ConnectionSlowInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ConnectionSlowInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ConnectionSlowInteractorImpl instance) {
    // The network manager is fetched now, on each call; the analytics manager is fetched later,
    // when the Lazy is first read.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<ConnectionSlowInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConnectionSlowInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
