/*
 * Sets the base-class network manager and a lazily resolved analytics manager on an
 * AuthInteractorImpl built elsewhere. Unlike the factory, it does nothing with the six constructor
 * dependencies, so the verification, rule and socket wrappers are left as they are.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class AuthInteractorImpl_MembersInjector implements MembersInjector<AuthInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private AuthInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(AuthInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is consulted only when the wrapper's get() is first called, and later
    // calls return that same cached instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<AuthInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new AuthInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
