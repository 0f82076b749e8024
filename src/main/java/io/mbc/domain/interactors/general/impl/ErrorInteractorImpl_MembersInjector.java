/*
 * Sets the network manager and a Lazy analytics manager, both inherited by ErrorInteractorImpl, on
 * an instance made elsewhere. It runs the same two injection calls as the factory's get().
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ErrorInteractorImpl_MembersInjector implements MembersInjector<ErrorInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ErrorInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ErrorInteractorImpl instance) {
    // The network manager is resolved here on each call, while the analytics manager waits for the
    // Lazy's first get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<ErrorInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ErrorInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
