/*
 * Finishes an existing RuleItemInteractorImpl by passing it a NetworkManager and a Lazy over the
 * AnalyticsManager provider via BaseInteractorImpl_MembersInjector. This matches what
 * RuleItemInteractorImpl_Factory.get() does once the constructor returns.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RuleItemInteractorImpl_MembersInjector
    implements MembersInjector<RuleItemInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleItemInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RuleItemInteractorImpl instance) {
    // A NetworkManager is requested on each call, while the analytics provider is not asked until
    // the Lazy's first get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Keeps the two providers unused until injectMembers is called.
   */
  public static MembersInjector<RuleItemInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleItemInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
