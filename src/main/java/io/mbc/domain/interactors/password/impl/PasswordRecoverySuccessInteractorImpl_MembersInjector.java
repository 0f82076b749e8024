/*
 * Injects the network and analytics managers into a PasswordRecoverySuccessInteractorImpl that was
 * built without them, for example through the factory's newInstance. It delegates both steps to
 * the shared base-class injector and holds no state of its own beyond the two providers.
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
public final class PasswordRecoverySuccessInteractorImpl_MembersInjector implements MembersInjector<PasswordRecoverySuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoverySuccessInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PasswordRecoverySuccessInteractorImpl instance) {
    // The network manager is obtained eagerly, so a failing network provider throws here.
    // Analytics resolution waits until the interactor first uses it.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PasswordRecoverySuccessInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoverySuccessInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
