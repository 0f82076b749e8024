/*
 * Fills in the network and analytics members of a RuleListInteractorImpl that was constructed
 * elsewhere. It uses BaseInteractorImpl_MembersInjector, mirroring the steps
 * RuleListInteractorImpl_Factory.get() takes after construction.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RuleListInteractorImpl_MembersInjector
    implements MembersInjector<RuleListInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleListInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RuleListInteractorImpl instance) {
    // Every call asks the network provider right away. The analytics provider is merely wrapped
    // and is first asked when the Lazy's get() runs.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Holds the providers without resolving them; resolution waits for injectMembers.
   */
  public static MembersInjector<RuleListInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleListInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
