/*
 * Completes an already constructed RuleAcceptInteractorImpl by handing it a NetworkManager and a
 * lazily resolved AnalyticsManager through BaseInteractorImpl_MembersInjector. These are the same
 * two steps RuleAcceptInteractorImpl_Factory.get() runs after construction.
 */
package io.mbc.domain.interactors.rule.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RuleAcceptInteractorImpl_MembersInjector
    implements MembersInjector<RuleAcceptInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RuleAcceptInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RuleAcceptInteractorImpl instance) {
    // The network provider is asked on every injectMembers call. The analytics provider is only
    // wrapped here and is consulted on the Lazy's first get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(
        instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Stores both providers without calling them, so nothing is resolved before injectMembers runs.
   */
  public static MembersInjector<RuleAcceptInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RuleAcceptInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
