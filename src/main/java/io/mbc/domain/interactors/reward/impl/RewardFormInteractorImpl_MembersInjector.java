/*
 * Injects the network and analytics managers into a RewardFormInteractorImpl that already exists,
 * repeating the member steps of its factory.
 */
package io.mbc.domain.interactors.reward.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RewardFormInteractorImpl_MembersInjector implements MembersInjector<RewardFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RewardFormInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RewardFormInteractorImpl instance) {
    // The network manager is taken from its provider on every call, whereas analytics goes in as a
    // Lazy that defers the provider call to first use and caches the result.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Sole way to build an injector, as the constructor is private.
   */
  public static MembersInjector<RewardFormInteractorImpl> create(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RewardFormInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
