/*
 * Injects the two inherited members into an already constructed TfaEnableFormInteractorImpl.
 * injectMembers mirrors the last two steps of the factory's get(): an eager NetworkManager, then a
 * memoizing Lazy for AnalyticsManager. Both go through BaseInteractorImpl_MembersInjector, so the
 * two wiring paths agree.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class TfaEnableFormInteractorImpl_MembersInjector implements MembersInjector<TfaEnableFormInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaEnableFormInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TfaEnableFormInteractorImpl instance) {
    // The NetworkManager provider is called at injection time, not deferred.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A separate Lazy is created on every call, so each injected instance resolves and caches
    // AnalyticsManager on its own.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<TfaEnableFormInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaEnableFormInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
