/*
 * Injects the two base-class members into a RefillPlayerConfirmedInteractorImpl that already
 * exists, with the same setters and order as the factory's get. Obtain it through create, then
 * call injectMembers once for each instance that needs its NetworkManager and AnalyticsManager
 * filled in.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerConfirmedInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerConfirmedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the entry point. The providers are reused for every
   * instance injected.
   */
  private RefillPlayerConfirmedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerConfirmedInteractorImpl instance) {
    // NetworkManager is fetched during injection, so any failure in its provider surfaces here.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager resolution is postponed: the Lazy calls the provider on first get() and
    // caches the result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerConfirmedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerConfirmedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
