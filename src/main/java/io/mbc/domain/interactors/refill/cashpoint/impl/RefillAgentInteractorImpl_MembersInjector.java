/*
 * Injects the base interactor fields into an existing RefillAgentInteractorImpl. The network
 * manager is resolved immediately from its provider, while the analytics manager is handed over as
 * a lazy wrapper. The same two provider references serve every injectMembers call after create
 * builds the injector.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillAgentInteractorImpl_MembersInjector implements MembersInjector<RefillAgentInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillAgentInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillAgentInteractorImpl instance) {
    // Network comes first and is fetched now, so a failing network provider leaves the instance
    // with neither field set.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillAgentInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillAgentInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
