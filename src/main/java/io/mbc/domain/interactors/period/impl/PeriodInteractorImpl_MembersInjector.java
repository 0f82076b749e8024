/*
 * Sets the two base-class members of an already constructed PeriodInteractorImpl without building
 * it. The network manager is taken from its provider immediately. The analytics manager is passed
 * as a Lazy that reads its provider on first use. These are the same two steps the factory's get()
 * runs after construction.
 */
package io.mbc.domain.interactors.period.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class PeriodInteractorImpl_MembersInjector implements MembersInjector<PeriodInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; obtained through create.
   */
  private PeriodInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PeriodInteractorImpl instance) {
    // Calls networkManagerProvider.get() each time injectMembers runs, so repeated injection of
    // the same object replaces the member with whatever the provider returns then.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh Lazy is made per injection; it caches the analytics manager only after its first
    // read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PeriodInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PeriodInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
