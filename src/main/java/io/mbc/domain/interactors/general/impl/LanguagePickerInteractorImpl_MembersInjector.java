/*
 * Injects the two inherited members of LanguagePickerInteractorImpl, the network manager and a
 * Lazy analytics manager, into an already built instance. These match the injection calls the
 * factory's get() makes after the constructor runs.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class LanguagePickerInteractorImpl_MembersInjector implements MembersInjector<LanguagePickerInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private LanguagePickerInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(LanguagePickerInteractorImpl instance) {
    // The network manager comes from its provider on each call, while the analytics manager is
    // requested only when the Lazy is first read.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<LanguagePickerInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LanguagePickerInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
