/*
 * Injects the two members a HomeInteractorImpl receives after construction, for an object that
 * already exists. The network manager comes from its provider on each call, and the analytics
 * manager is delivered as a Lazy so its provider waits until first use.
 */
package io.mbc.domain.interactors.home.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class HomeInteractorImpl_MembersInjector implements MembersInjector<HomeInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private HomeInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(HomeInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A separate Lazy is built per call, so its caching applies to this one injected interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Holds onto both providers and resolves neither until injectMembers runs.
   */
  public static MembersInjector<HomeInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new HomeInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
