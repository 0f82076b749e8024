/*
 * Sets the network and analytics managers that SupportFileDeleteInteractorImpl inherits, on an
 * instance built by some other path. Both writes go through the base interactor's member injector.
 * The network manager is fetched immediately, while the analytics manager is wrapped so that it is
 * only resolved when first used.
 */
package io.mbc.domain.interactors.webim.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SupportFileDeleteInteractorImpl_MembersInjector implements MembersInjector<SupportFileDeleteInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SupportFileDeleteInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SupportFileDeleteInteractorImpl instance) {
    // The network manager is fetched at call time, once for each injected instance.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The provider is wrapped rather than called, so no analytics manager exists until the
    // interactor reads it.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Returns a MembersInjector view; the providers are only stored here.
   */
  public static MembersInjector<SupportFileDeleteInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SupportFileDeleteInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
