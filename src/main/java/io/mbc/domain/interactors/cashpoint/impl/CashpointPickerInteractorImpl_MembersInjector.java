/*
 * Completes an existing CashpointPickerInteractorImpl by giving it the two base-class
 * dependencies, the same way the matching factory's get() does. The network manager is looked up
 * when injectMembers runs, and the analytics manager is handed over as a Lazy that resolves once,
 * on first use. create fixes the providers for all later injections.
 */
package io.mbc.domain.interactors.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class CashpointPickerInteractorImpl_MembersInjector implements MembersInjector<CashpointPickerInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private CashpointPickerInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(CashpointPickerInteractorImpl instance) {
    // Resolved at injection time; a throwing provider aborts the call before the analytics step.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call makes its own Lazy, so cached analytics managers are held per interactor, not
    // shared.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<CashpointPickerInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new CashpointPickerInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
