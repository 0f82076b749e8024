/*
 * Finishes wiring an existing PromoCodeCashpointInteractorImpl by setting its two inherited
 * members through BaseInteractorImpl_MembersInjector. NetworkManager is fetched at once, and
 * AnalyticsManager arrives as a memoizing Lazy, matching what the factory's get() does after
 * construction.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class PromoCodeCashpointInteractorImpl_MembersInjector implements MembersInjector<PromoCodeCashpointInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeCashpointInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PromoCodeCashpointInteractorImpl instance) {
    // Resolving eagerly means an error from the network provider is raised during injectMembers.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy per call: the first get() on it resolves AnalyticsManager, and later calls reuse
    // that value for this object only.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PromoCodeCashpointInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeCashpointInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
