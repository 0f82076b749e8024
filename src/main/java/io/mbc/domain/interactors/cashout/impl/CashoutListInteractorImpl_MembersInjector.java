/*
 * Completes an existing CashoutListInteractorImpl by setting its two base-class members.
 * injectMembers() resolves the network manager right away and wraps the analytics provider with
 * DoubleCheck.lazy, following the same helpers and order as the factory's get(), so objects built
 * either way end up with the same base state.
 */
package io.mbc.domain.interactors.cashout.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashoutListInteractorImpl_MembersInjector implements MembersInjector<CashoutListInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashoutListInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashoutListInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call wraps the provider in a new Lazy, so repeated injection hands the instance a fresh
    // wrapper every time.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashoutListInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashoutListInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
