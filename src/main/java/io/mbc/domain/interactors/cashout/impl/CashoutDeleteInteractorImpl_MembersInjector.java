/*
 * Injects the network manager and a lazily resolved analytics manager into an existing
 * CashoutDeleteInteractorImpl. It follows the same order as the factory's get(): the network
 * manager is fetched immediately, and the analytics provider is wrapped with DoubleCheck.lazy and
 * handed to the shared BaseInteractorImpl helper.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashoutDeleteInteractorImpl_MembersInjector implements MembersInjector<CashoutDeleteInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutDeleteInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashoutDeleteInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Every call creates its own Lazy around the provider, so repeated injection of one instance
    // gives it a new wrapper each time.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashoutDeleteInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutDeleteInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
