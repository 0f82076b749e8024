/*
 * Sets the two members of an existing MainInteractorImpl that its constructor does not take: the
 * network manager, fetched at once, and the analytics manager, handed over as a lazy holder. Both
 * go through the base interactor's injector, matching the member step in
 * MainInteractorImpl_Factory.get().
 */
package io.mbc.domain.interactors.main.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class MainInteractorImpl_MembersInjector implements MembersInjector<MainInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private MainInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Must run on an already constructed instance. Each call asks the network provider once and
   * wraps the analytics provider in a fresh DoubleCheck holder, so analytics is fetched only on
   * first use.
   */
  @Override
  public void injectMembers(MainInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<MainInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new MainInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
