/*
 * Supplies the network and analytics fields for a RefillFailedInteractorImpl that already exists,
 * doing the same post-construction steps as the matching factory's get. injectMembers takes the
 * network manager from its provider at each call and passes a fresh lazy analytics handle. Two
 * injected instances therefore share an analytics manager only if the provider itself returns the
 * same one.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillFailedInteractorImpl_MembersInjector implements MembersInjector<RefillFailedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillFailedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillFailedInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The provider is not called here; the wrapper calls it once, on first use.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillFailedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillFailedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
