/*
 * Fills the NetworkManager and AnalyticsManager members of a RefillUsdtWalletTypeInteractorImpl
 * that already exists, using the shared setters in BaseInteractorImpl_MembersInjector. Callers get
 * an injector from create with two providers and then call injectMembers on each instance.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillUsdtWalletTypeInteractorImpl_MembersInjector implements MembersInjector<RefillUsdtWalletTypeInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so create is the only way to build this. The providers are stored
   * unresolved and are queried again on every injectMembers call.
   */
  private RefillUsdtWalletTypeInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillUsdtWalletTypeInteractorImpl instance) {
    // NetworkManager is resolved right away, so any failure in its provider shows up during
    // injection.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager is wrapped in a Lazy. Its provider runs on the first get() of that Lazy and
    // the result is reused, so the manager is not resolved until the interactor uses it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillUsdtWalletTypeInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtWalletTypeInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
