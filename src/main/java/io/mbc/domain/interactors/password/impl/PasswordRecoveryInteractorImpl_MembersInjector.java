/*
 * Injects the base-class members into a PasswordRecoveryInteractorImpl created elsewhere,
 * repeating the post-construction steps of the factory's get(). Only the network and analytics
 * managers are handled here. The four constructor dependencies must already have been supplied
 * when the instance was built.
 */
package io.mbc.domain.interactors.password.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PasswordRecoveryInteractorImpl_MembersInjector implements MembersInjector<PasswordRecoveryInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoveryInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PasswordRecoveryInteractorImpl instance) {
    // The order matches the factory: the network manager is obtained now, and the analytics
    // manager only as a deferred wrapper that resolves once, on first use.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PasswordRecoveryInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
