/*
 * Sets the two base-class members of an already built ProfileInteractorImpl. The network manager
 * is read from its provider at once. The analytics manager is passed as a Lazy that calls its
 * provider only on first read. These are the same steps the factory's get() takes after it has
 * constructed the object.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ProfileInteractorImpl_MembersInjector
    implements MembersInjector<ProfileInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; obtained through create.
   */
  private ProfileInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ProfileInteractorImpl instance) {
    // Provider is asked again on every injectMembers call, so reinjecting the same object can
    // replace its network manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy per injection; it caches the analytics manager after its first read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<ProfileInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ProfileInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
