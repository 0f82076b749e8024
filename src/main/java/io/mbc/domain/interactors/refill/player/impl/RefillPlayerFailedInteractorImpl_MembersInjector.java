/*
 * Sets the two dependencies that RefillPlayerFailedInteractorImpl inherits from its base
 * interactor on an instance that already exists. injectMembers passes the network manager as a
 * ready object and the analytics manager as a lazy wrapper, through the base class's static
 * injection helpers.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerFailedInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerFailedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private RefillPlayerFailedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerFailedInteractorImpl instance) {
    // The network manager provider is called on every injectMembers call, so each injected
    // instance gets whatever that provider returns at that moment.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and caches
    // the result, so no AnalyticsManager is built during injection.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerFailedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerFailedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
