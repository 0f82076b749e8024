/*
 * Supplies the two base-class dependencies to a CashpointCreateInteractorImpl that already exists,
 * using the same two steps as the matching factory's get(). The network manager is fetched from
 * its provider at once, and the analytics manager is passed as a Lazy that resolves on first use.
 * create only stores the two providers; injectMembers may then be applied to any number of
 * instances.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashpointCreateInteractorImpl_MembersInjector implements MembersInjector<CashpointCreateInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashpointCreateInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashpointCreateInteractorImpl instance) {
    // The network manager is fetched eagerly on every call, so each injected instance triggers one
    // provider lookup.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh Lazy is built per call, so separate instances each resolve and cache their own
    // analytics manager.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashpointCreateInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointCreateInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
