/*
 * Sets the two base-class members of a RefillPlayerCancelInteractorImpl that something else has
 * already constructed. It uses the same setters and the same eager/lazy split as the factory's
 * get, so both ways of building the interactor end in the same state. Use create to obtain it,
 * then call injectMembers once per instance.
 */
package io.mbc.domain.interactors.refill.player.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RefillPlayerCancelInteractorImpl_MembersInjector implements MembersInjector<RefillPlayerCancelInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * The constructor is private, so callers go through create. The stored providers are reused for
   * every instance this injector handles.
   */
  private RefillPlayerCancelInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RefillPlayerCancelInteractorImpl instance) {
    // The NetworkManager provider is called each time this runs, and its value is passed straight
    // to the base-class setter.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // AnalyticsManager stays behind a Lazy, so its provider is not called during injection. It
    // runs on the first get() and that value is cached.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RefillPlayerCancelInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RefillPlayerCancelInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
