/*
 * Fills in the network and analytics managers on an UpdateDownloadInteractorImpl that was created
 * without them, for example through UpdateDownloadInteractorImpl_Factory.newInstance. Both values
 * go through the same BaseInteractorImpl_MembersInjector helpers that the factory's get uses, so
 * the two paths inject the same way.
 */
package io.mbc.domain.interactors.update.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class UpdateDownloadInteractorImpl_MembersInjector implements MembersInjector<UpdateDownloadInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private UpdateDownloadInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(UpdateDownloadInteractorImpl instance) {
    // The NetworkManager is resolved on each injectMembers call, so a provider failure stops
    // injection before the analytics member is set.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call wraps the shared provider in a new Lazy.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<UpdateDownloadInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateDownloadInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
