/*
 * Fills the members SignUpInteractorImpl inherits from BaseInteractorImpl on an object built
 * elsewhere, for example one made with SignUpInteractorImpl_Factory.newInstance. create keeps the
 * two providers, and each injectMembers call fetches the network manager right away while the
 * analytics manager arrives behind a Lazy.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SignUpInteractorImpl_MembersInjector implements MembersInjector<SignUpInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignUpInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SignUpInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy calls analyticsManagerProvider at most once, on first use, so an interactor that
    // never logs analytics never causes one to be built.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<SignUpInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignUpInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
