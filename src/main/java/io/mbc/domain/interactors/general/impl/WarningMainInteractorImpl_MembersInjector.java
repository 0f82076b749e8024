/*
 * Applies member injection to an existing WarningMainInteractorImpl: the network manager is
 * fetched at once, and the analytics manager is wrapped so its provider runs only on first access.
 * Both providers are kept from create and reused for every instance passed in.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class WarningMainInteractorImpl_MembersInjector implements MembersInjector<WarningMainInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private WarningMainInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(WarningMainInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call wraps the provider afresh, so injected interactors do not share one Lazy; whether
    // they end up with the same analytics manager depends on what the provider returns.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<WarningMainInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new WarningMainInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
