/*
 * Sets the network and analytics fields that RefillGreenbackFormInteractorImpl inherits, on an
 * instance built elsewhere. Only these two base fields are handled, none of the six constructor
 * dependencies. The network manager is fetched from its provider on every injectMembers call,
 * while analytics arrives as a new lazy handle on each call.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillGreenbackFormInteractorImpl_MembersInjector implements MembersInjector<RefillGreenbackFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillGreenbackFormInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillGreenbackFormInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Must stay in step with the factory's get, which performs these same two injections after
    // construction.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillGreenbackFormInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillGreenbackFormInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
