/*
 * Supplies the base-class dependencies to a PasswordRecoveryFrozenInteractorImpl that already
 * exists. It does the same two injection steps as the factory's get() but constructs nothing. It
 * pairs with newInstance, which builds the interactor but leaves these members unset.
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
public final class PasswordRecoveryFrozenInteractorImpl_MembersInjector implements MembersInjector<PasswordRecoveryFrozenInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoveryFrozenInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PasswordRecoveryFrozenInteractorImpl instance) {
    // The network manager is fetched from its provider immediately, while the analytics provider
    // on the next line is only wrapped. A failing analytics provider therefore surfaces on first
    // use rather than here.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PasswordRecoveryFrozenInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryFrozenInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
