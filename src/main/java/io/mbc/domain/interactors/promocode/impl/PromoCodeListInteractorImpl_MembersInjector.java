/*
 * Supplies the inherited NetworkManager and AnalyticsManager members to a
 * PromoCodeListInteractorImpl that was built elsewhere. injectMembers repeats the factory's
 * post-construction steps through BaseInteractorImpl_MembersInjector, so an object wired either
 * way holds the same kinds of values.
 */
package io.mbc.domain.interactors.promocode.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class PromoCodeListInteractorImpl_MembersInjector implements MembersInjector<PromoCodeListInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PromoCodeListInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PromoCodeListInteractorImpl instance) {
    // Eager: the NetworkManager provider is called during injection.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call wraps the provider in its own Lazy, so AnalyticsManager is looked up once per
    // injected object, on first use.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PromoCodeListInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PromoCodeListInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
