/*
 * Sets the two inherited dependencies of an existing RefillPlayerFormInteractorImpl: the network
 * manager as a ready object and the analytics manager as a lazy wrapper. It does the same two
 * steps as the form factory's get(), but for instances built elsewhere.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerFormInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the only entry point.
   */
  private RefillPlayerFormInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerFormInteractorImpl instance) {
    // The network manager is fetched from its provider at injection time, once per call.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers the AnalyticsManager provider until the first get() on the wrapper
    // and reuses that result afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerFormInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerFormInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
