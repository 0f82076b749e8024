/*
 * Assigns the field-injected dependencies of BaseInteractorImpl after construction: a
 * NetworkManager directly and an AnalyticsManager behind a Dagger Lazy. injectMembers handles
 * objects built elsewhere, while the static setters are also called by BaseInteractorImpl_Factory,
 * keeping the assignments in one place.
 */
package io.mbc.domain.interactors;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class BaseInteractorImpl_MembersInjector implements MembersInjector<BaseInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private BaseInteractorImpl_MembersInjector(Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(BaseInteractorImpl instance) {
    injectNetworkManager(instance, networkManagerProvider.get());
    // A fresh Lazy is made on each injectMembers call, so two injected interactors each resolve
    // their own AnalyticsManager once, unless the provider itself returns a shared object.
    injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<BaseInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new BaseInteractorImpl_MembersInjector(networkManagerProvider, analyticsManagerProvider);
  }

  public static void injectNetworkManager(BaseInteractorImpl instance,
      NetworkManager networkManager) {
    // Writes the field directly, so the field must stay non-private and visible within this
    // package.
    instance.networkManager = networkManager;
  }

  public static void injectAnalyticsManager(BaseInteractorImpl instance,
      Lazy<AnalyticsManager> analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
