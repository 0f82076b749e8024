/*
 * Injects the network and analytics managers that TfaInteractorImpl inherits from
 * BaseInteractorImpl into an object built elsewhere. The two providers are captured by create.
 * Each injectMembers call fetches the network manager at once and wraps the analytics provider in
 * a Lazy that resolves only when first used.
 */
package io.mbc.domain.interactors.auth.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class TfaInteractorImpl_MembersInjector implements MembersInjector<TfaInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TfaInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Without this Lazy wrapper, every injection would build or look up an AnalyticsManager even
    // if the interactor never uses one.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<TfaInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
