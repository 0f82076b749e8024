/*
 * Sets the two base-class members of an existing GoogleDisconnectInteractorImpl, leaving
 * construction to someone else. The network manager is fetched immediately from its provider. The
 * analytics manager arrives as a Lazy, so its provider is called only on first read. This mirrors
 * the two steps the factory's get() performs after construction.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class GoogleDisconnectInteractorImpl_MembersInjector
    implements MembersInjector<GoogleDisconnectInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; instances come from create.
   */
  private GoogleDisconnectInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(GoogleDisconnectInteractorImpl instance) {
    // Provider is queried on every injectMembers call, so injecting twice may replace the network
    // manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each injection creates a separate Lazy that caches the analytics manager only after its
    // first read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<GoogleDisconnectInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GoogleDisconnectInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
