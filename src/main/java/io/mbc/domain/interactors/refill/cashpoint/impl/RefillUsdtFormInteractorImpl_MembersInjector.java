/*
 * Injects the network manager and a lazily resolved analytics manager into an existing
 * RefillUsdtFormInteractorImpl. It mirrors the two injection steps of
 * RefillUsdtFormInteractorImpl_Factory.get(), in the same order, so both paths yield objects with
 * the same members set.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillUsdtFormInteractorImpl_MembersInjector
    implements MembersInjector<RefillUsdtFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillUsdtFormInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RefillUsdtFormInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtFormInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefillUsdtFormInteractorImpl instance) {
    // Resolved immediately on each call, unlike the analytics manager below.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The new Lazy defers the analytics lookup and caches it per injection, so injecting twice
    // replaces the earlier cache.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }
}
