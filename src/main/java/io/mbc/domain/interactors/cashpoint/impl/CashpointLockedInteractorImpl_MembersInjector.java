/*
 * Injects the base-class dependencies into an existing CashpointLockedInteractorImpl with the same
 * two steps as its factory's get(). The network manager is fetched immediately, and the analytics
 * manager is wrapped in a Lazy that fetches on first use and then caches. create binds the two
 * providers once; injectMembers may be called for many instances.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashpointLockedInteractorImpl_MembersInjector implements MembersInjector<CashpointLockedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashpointLockedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashpointLockedInteractorImpl instance) {
    // Eager lookup; each call asks the provider again, so whether instances share one network
    // manager depends on that provider.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // One Lazy per injected instance; for example, three instances lead to at most three provider
    // calls, each made only when that instance first uses it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashpointLockedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointLockedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
