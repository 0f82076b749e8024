/*
 * Fills the network and analytics managers that RefillPlayerSortPickerInteractorImpl inherits, on
 * an instance created elsewhere. It uses the same base-class helpers and the same eager-then-lazy
 * pattern as the factory's get().
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerSortPickerInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerSortPickerInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the only way to obtain this injector.
   */
  private RefillPlayerSortPickerInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerSortPickerInteractorImpl instance) {
    // The network manager provider is called on every injectMembers call, giving the instance
    // whatever that provider currently returns.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy wrapper postpones creating the AnalyticsManager until the interactor first reads
    // it, and it keeps that value for later reads.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerSortPickerInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerSortPickerInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
