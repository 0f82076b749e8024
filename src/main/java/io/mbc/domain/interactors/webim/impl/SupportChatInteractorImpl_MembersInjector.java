/*
 * Sets the two members that SupportChatInteractorImpl inherits from its base interactor on an
 * object that was constructed elsewhere. injectMembers hands both steps to the base interactor's
 * member injector. It fetches the network manager at call time and wraps the analytics provider in
 * a Lazy. These are the same two steps that the chat interactor's factory performs right after
 * construction.
 */
package io.mbc.domain.interactors.webim.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class SupportChatInteractorImpl_MembersInjector implements MembersInjector<SupportChatInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private SupportChatInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(SupportChatInteractorImpl instance) {
    // The network manager is resolved right away, so a failure to provide it surfaces during
    // injection.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Only the Lazy is stored; the analytics manager itself is created on first use.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  /**
   * Stores the two providers without calling them.
   */
  public static MembersInjector<SupportChatInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SupportChatInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
