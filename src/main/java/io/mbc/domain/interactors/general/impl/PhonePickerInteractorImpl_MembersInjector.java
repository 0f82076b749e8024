/*
 * Fills the network and analytics members of a PhonePickerInteractorImpl that already exists, the
 * same two steps the factory's get() runs after construction; the network manager is fetched at
 * injection time, the analytics manager only when first used.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class PhonePickerInteractorImpl_MembersInjector implements MembersInjector<PhonePickerInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PhonePickerInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(PhonePickerInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // A new Lazy is made per injectMembers call, so the cached analytics manager belongs to this
    // instance alone, not to others injected by the same object.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<PhonePickerInteractorImpl> create(Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PhonePickerInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
