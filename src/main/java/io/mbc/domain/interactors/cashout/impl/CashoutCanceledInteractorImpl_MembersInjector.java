/*
 * Fills in the two base-class members of a CashoutCanceledInteractorImpl that has already been
 * constructed, for objects whose constructor ran outside the factory. injectMembers() resolves the
 * network manager at once and wraps the analytics provider in a Lazy, using the same
 * BaseInteractorImpl helpers in the same order as the factory's get().
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashoutCanceledInteractorImpl_MembersInjector implements MembersInjector<CashoutCanceledInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutCanceledInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashoutCanceledInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy wrapper is built on each call, so an instance injected twice receives two
    // separate wrappers around the same provider.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashoutCanceledInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutCanceledInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
