/*
 * Sets the network manager and a lazily resolved analytics manager on a RefillListInteractorImpl
 * that already exists. Both steps go through the base interactor's members injector, in the same
 * order RefillListInteractorImpl_Factory.get() uses, so both paths leave the object in the same
 * state.
 */
package io.mbc.domain.interactors.refill.cashpoint.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillListInteractorImpl_MembersInjector
    implements MembersInjector<RefillListInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RefillListInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  public static MembersInjector<RefillListInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillListInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(RefillListInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Every call wraps the provider in a new Lazy, so injecting the same object twice replaces its
    // analytics cache with an empty one.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }
}
