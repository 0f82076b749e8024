/*
 * Applies the network and analytics injection to an existing ReportSuccessInteractorImpl, matching
 * the steps its factory performs after construction.
 */
package io.mbc.domain.interactors.report.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ReportSuccessInteractorImpl_MembersInjector implements MembersInjector<ReportSuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ReportSuccessInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ReportSuccessInteractorImpl instance) {
    // Each call pulls a network manager from its provider now and gives the instance a new Lazy
    // around the analytics provider, which resolves once on first use.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Public entry point because the constructor is private; providers are kept as given.
   */
  public static MembersInjector<ReportSuccessInteractorImpl> create(Provider<NetworkManager> networkManagerProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ReportSuccessInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
