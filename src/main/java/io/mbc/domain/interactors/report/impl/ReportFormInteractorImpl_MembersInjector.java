/*
 * Fills in the two base-interactor members of an already constructed ReportFormInteractorImpl, the
 * same steps the factory runs after construction.
 */
package io.mbc.domain.interactors.report.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ReportFormInteractorImpl_MembersInjector implements MembersInjector<ReportFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ReportFormInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ReportFormInteractorImpl instance) {
    // The network manager is fetched eagerly on each injectMembers call, while analytics is
    // wrapped in a Lazy that resolves on first use and then caches, so every injected instance
    // gets its own Lazy.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Only way to obtain an injector, since the constructor is private.
   */
  public static MembersInjector<ReportFormInteractorImpl> create(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportFormInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
