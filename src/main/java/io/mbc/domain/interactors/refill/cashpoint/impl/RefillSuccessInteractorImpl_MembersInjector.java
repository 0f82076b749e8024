/*
 * Injects the network manager and a lazily resolved analytics manager into an existing
 * RefillSuccessInteractorImpl. It delegates to the base interactor's members injector in the same
 * order as RefillSuccessInteractorImpl_Factory.get(), which keeps both ways of preparing the
 * object consistent.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillSuccessInteractorImpl_MembersInjector
    implements MembersInjector<RefillSuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillSuccessInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RefillSuccessInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillSuccessInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefillSuccessInteractorImpl instance) {
    // The network manager is resolved right away, on every call.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh Lazy is created per call, so the analytics manager is fetched at most once for each
    // injection, not once overall.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }
}
