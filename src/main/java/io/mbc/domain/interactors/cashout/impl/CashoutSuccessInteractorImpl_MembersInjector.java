/*
 * Injects the base-class members into a CashoutSuccessInteractorImpl that has already been
 * constructed. injectMembers() resolves the network manager immediately and wraps the analytics
 * provider with DoubleCheck.lazy, using the same BaseInteractorImpl helpers in the same order as
 * the factory's get().
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashoutSuccessInteractorImpl_MembersInjector implements MembersInjector<CashoutSuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutSuccessInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashoutSuccessInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call builds its own Lazy around the provider, so injecting the same instance twice
    // leaves it with a newly created wrapper.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashoutSuccessInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutSuccessInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
