/*
 * Gives an already built SignInInteractorImpl the two dependencies it inherits through
 * BaseInteractorImpl: a NetworkManager fetched at once and an AnalyticsManager handed over as a
 * Lazy. create stores both providers once, and each injectMembers call reads them again for the
 * instance it receives, so one injector can serve many instances.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SignInInteractorImpl_MembersInjector implements MembersInjector<SignInInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SignInInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SignInInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers the AnalyticsManager lookup until the interactor first calls get on
    // the Lazy and then reuses that single result, so injecting the interactor never builds
    // analytics by itself.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<SignInInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SignInInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
