/*
 * Injects the network and analytics managers into a TariffInteractorImpl that was built elsewhere,
 * and delegates both assignments to BaseInteractorImpl_MembersInjector. It repeats exactly the
 * member step that TariffInteractorImpl_Factory.get performs after construction.
 */
package io.mbc.domain.interactors.tariff.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class TariffInteractorImpl_MembersInjector implements MembersInjector<TariffInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TariffInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TariffInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy is created on every injectMembers call, so each injected instance gets its own
    // wrapper, which calls the shared provider at most once.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<TariffInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TariffInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
