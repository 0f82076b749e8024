/*
 * Supplies the base-class members of an UpdateAvailableInteractorImpl that is already constructed.
 * injectMembers fetches a NetworkManager, wraps the analytics provider in a Lazy, and passes both
 * to BaseInteractorImpl_MembersInjector. It mirrors the member step in
 * UpdateAvailableInteractorImpl_Factory.get.
 */
package io.mbc.domain.interactors.update.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class UpdateAvailableInteractorImpl_MembersInjector implements MembersInjector<UpdateAvailableInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private UpdateAvailableInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(UpdateAvailableInteractorImpl instance) {
    // Calling injectMembers twice on the same instance fetches a NetworkManager from the provider
    // again and passes it again.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy calls the analytics provider at most once, on its first get, and reuses that value
    // afterwards.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<UpdateAvailableInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UpdateAvailableInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
