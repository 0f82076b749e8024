/*
 * Sets the base-class members on a CashoutErrorInteractorImpl that already exists. injectMembers()
 * fetches the network manager immediately and wraps the analytics provider in DoubleCheck.lazy,
 * matching the steps and order used by the factory's get() and relying on the same
 * BaseInteractorImpl helpers.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashoutErrorInteractorImpl_MembersInjector implements MembersInjector<CashoutErrorInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutErrorInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashoutErrorInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A separate Lazy is created on every call, so injecting one instance twice gives it two
    // distinct wrappers over the same provider.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashoutErrorInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutErrorInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
