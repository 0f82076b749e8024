/*
 * Sets the NetworkManager and AnalyticsManager members of a RefillPlayerConfirmInteractorImpl that
 * already exists, delegating to the shared base-class setters. It is built by create from two
 * providers, and injectMembers may run on any number of instances. Each run resolves
 * NetworkManager immediately and defers AnalyticsManager.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerConfirmInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerConfirmInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is how callers obtain one. The providers are stored
   * unresolved.
   */
  private RefillPlayerConfirmInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerConfirmInteractorImpl instance) {
    // The NetworkManager provider runs once per injectMembers call, and its value goes to the
    // base-class setter.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager is behind a Lazy, so its provider runs only on first use, and that value is
    // reused.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerConfirmInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerConfirmInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
