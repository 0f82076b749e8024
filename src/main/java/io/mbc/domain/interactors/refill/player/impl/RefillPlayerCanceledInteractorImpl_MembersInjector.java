/*
 * Injects NetworkManager and AnalyticsManager into a RefillPlayerCanceledInteractorImpl that
 * already exists, through the base-class setters. Callers obtain it with create and call
 * injectMembers on each instance. It leaves the mediators alone, because the constructor receives
 * them.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerCanceledInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerCanceledInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the only entry point. The two providers are kept and
   * consulted on each injection.
   */
  private RefillPlayerCanceledInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerCanceledInteractorImpl instance) {
    // NetworkManager is resolved eagerly, during this call.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager gets a Lazy wrapper, so it is resolved on first use rather than here, and
    // only once for this instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerCanceledInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerCanceledInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
