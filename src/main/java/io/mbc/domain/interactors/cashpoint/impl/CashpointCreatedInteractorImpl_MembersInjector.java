/*
 * Fills in the network and analytics managers on an already constructed
 * CashpointCreatedInteractorImpl, mirroring the injection part of its factory's get(). The network
 * manager is resolved at call time, while the analytics manager arrives as a Lazy that resolves
 * once, when first read. The providers given to create are reused for every instance passed to
 * injectMembers.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashpointCreatedInteractorImpl_MembersInjector implements MembersInjector<CashpointCreatedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashpointCreatedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashpointCreatedInteractorImpl instance) {
    // Resolved immediately, so a provider that throws makes injectMembers fail before the
    // analytics step runs.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new wrapper per instance, so caching is per interactor and not shared between them.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashpointCreatedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointCreatedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
