/*
 * Fills in the two members ContactInteractorImpl inherits, the network manager and the analytics
 * manager, on an instance that was built elsewhere. It repeats the two injection calls the
 * factory's get() makes after construction.
 */
package io.mbc.domain.interactors.contact.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class ContactInteractorImpl_MembersInjector implements MembersInjector<ContactInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private ContactInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(ContactInteractorImpl instance) {
    // The network manager is resolved on each injectMembers call; the analytics manager is only
    // wrapped here and is resolved on the Lazy's first get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<ContactInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new ContactInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }
}
