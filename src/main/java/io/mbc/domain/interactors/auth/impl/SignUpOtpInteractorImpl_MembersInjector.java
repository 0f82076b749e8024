/*
 * Injects the network and analytics managers that SignUpOtpInteractorImpl inherits from
 * BaseInteractorImpl into an existing instance. The network manager is taken from its provider at
 * injection time. The analytics manager is handed over as a Lazy, which resolves its provider only
 * on first use and caches the result.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SignUpOtpInteractorImpl_MembersInjector implements MembersInjector<SignUpOtpInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignUpOtpInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SignUpOtpInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Because only the Lazy wrapper is created here, any exception from analyticsManagerProvider
    // appears later, at the interactor's first analytics use, not during injection.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<SignUpOtpInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpOtpInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
