/*
 * Sets the network and analytics fields that RecaptchaInteractorImpl inherits, on an instance
 * someone else already constructed. Its two steps match the ones the matching factory's get
 * performs after construction. Providers are supplied once through create and kept for every later
 * injectMembers call.
 */
package io.mbc.domain.interactors.recaptcha.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class RecaptchaInteractorImpl_MembersInjector implements MembersInjector<RecaptchaInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private RecaptchaInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(RecaptchaInteractorImpl instance) {
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is wrapped rather than called here. The lazy handle queries it on
    // first use only and keeps that result for this instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<RecaptchaInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new RecaptchaInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
