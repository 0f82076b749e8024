/*
 * Fills in the two base-class members of an AccountBlockedInteractorImpl that already exists: the
 * network manager, fetched at once, and the analytics manager, wrapped so it is fetched on first
 * use. It performs the same two injections as the matching factory's get(), without creating the
 * object.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class AccountBlockedInteractorImpl_MembersInjector implements MembersInjector<AccountBlockedInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AccountBlockedInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AccountBlockedInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is not called here, because DoubleCheck.lazy defers it until the
    // wrapper's first get() and then returns the cached result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<AccountBlockedInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AccountBlockedInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
