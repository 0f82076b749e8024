/*
 * Completes an existing SignUpSuccessInteractorImpl by giving it the network and analytics
 * managers it inherits from BaseInteractorImpl. create fixes the two providers for the injector's
 * lifetime. Each injectMembers call fetches the network manager immediately and passes the
 * analytics manager behind a Lazy that resolves once, on first use.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SignUpSuccessInteractorImpl_MembersInjector implements MembersInjector<SignUpSuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignUpSuccessInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SignUpSuccessInteractorImpl instance) {
    // Fetched eagerly, so if this provider fails, injection fails and the instance stays without a
    // network manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<SignUpSuccessInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpSuccessInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
