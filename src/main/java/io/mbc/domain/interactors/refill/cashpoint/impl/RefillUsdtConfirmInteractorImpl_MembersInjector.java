/*
 * Sets the network manager and a lazily resolved analytics manager on an existing
 * RefillUsdtConfirmInteractorImpl. It uses the same base interactor injector calls, in the same
 * order, as RefillUsdtConfirmInteractorImpl_Factory.get(), and it leaves the clipboard manager
 * alone because that comes through the constructor.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillUsdtConfirmInteractorImpl_MembersInjector
    implements MembersInjector<RefillUsdtConfirmInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillUsdtConfirmInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RefillUsdtConfirmInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillUsdtConfirmInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefillUsdtConfirmInteractorImpl instance) {
    // The network manager provider is called on every injection.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each injection gets its own Lazy, so a repeated call discards any analytics manager the
    // earlier Lazy had cached.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }
}
