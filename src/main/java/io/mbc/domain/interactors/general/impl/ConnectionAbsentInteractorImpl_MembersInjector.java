/*
 * Sets the network manager and a Lazy analytics manager, both inherited by
 * ConnectionAbsentInteractorImpl, on an existing instance through
 * BaseInteractorImpl_MembersInjector. These are the same two calls the factory's get() makes after
 * it runs the constructor.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ConnectionAbsentInteractorImpl_MembersInjector implements MembersInjector<ConnectionAbsentInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ConnectionAbsentInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ConnectionAbsentInteractorImpl instance) {
    // The network manager is obtained from its provider each time this runs, while the analytics
    // manager is only obtained on the Lazy's first get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<ConnectionAbsentInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ConnectionAbsentInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
