/*
 * Sets the inherited NetworkManager and AnalyticsManager members on a TfaEnableCodeInteractorImpl
 * that already exists, such as one built with the factory's newInstance. injectMembers sends both
 * values to BaseInteractorImpl_MembersInjector in the same order and form as the factory's get().
 * As a result, an object wired here ends up in the same state as one returned by get().
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class TfaEnableCodeInteractorImpl_MembersInjector implements MembersInjector<TfaEnableCodeInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaEnableCodeInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TfaEnableCodeInteractorImpl instance) {
    // The network manager is resolved immediately, so any failure in its provider shows up during
    // injection rather than on first use.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each call builds its own Lazy, so instances never share one cached analytics lookup.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<TfaEnableCodeInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaEnableCodeInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
