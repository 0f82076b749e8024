/*
 * Fills the two base-interactor fields of a PromoCodeSuccessInteractorImpl that was constructed
 * elsewhere. injectMembers pulls a NetworkManager from its provider at once and hands over a lazy
 * wrapper for the AnalyticsManager. Instances come only from create, which stores the two
 * providers for reuse across every later call.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class PromoCodeSuccessInteractorImpl_MembersInjector implements MembersInjector<PromoCodeSuccessInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeSuccessInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PromoCodeSuccessInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy asks the provider at most once, on the first get of the wrapper, and caches
    // that result. A new wrapper is made per call, so each injected instance resolves its own.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PromoCodeSuccessInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeSuccessInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
