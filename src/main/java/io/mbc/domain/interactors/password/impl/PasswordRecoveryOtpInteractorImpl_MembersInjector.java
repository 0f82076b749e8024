/*
 * Completes an already constructed PasswordRecoveryOtpInteractorImpl by passing its network and
 * analytics managers to the shared base-class injector. These are the same two steps the factory
 * performs after construction.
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
public final class PasswordRecoveryOtpInteractorImpl_MembersInjector implements MembersInjector<PasswordRecoveryOtpInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoveryOtpInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PasswordRecoveryOtpInteractorImpl instance) {
    // Calling this method again on the same instance queries the network provider again and wraps
    // the analytics provider again, handing both to the base injector a second time.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PasswordRecoveryOtpInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryOtpInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
