/*
 * Sets the two base-class members of an existing TfaDisableInteractorImpl without constructing it.
 * The network manager is taken from its provider immediately. The analytics manager is given as a
 * Lazy whose provider runs on first read. The factory's get() performs these same two steps after
 * construction.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;

public final class TfaDisableInteractorImpl_MembersInjector
    implements MembersInjector<TfaDisableInteractorImpl> {
  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; obtained through create.
   */
  private TfaDisableInteractorImpl_MembersInjector(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public void injectMembers(TfaDisableInteractorImpl instance) {
    // Provider is queried on each injectMembers call, so a second injection may swap in a
    // different network manager.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // Each injection builds its own Lazy, which caches the analytics manager after its first read.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
  }

  public static MembersInjector<TfaDisableInteractorImpl> create(
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaDisableInteractorImpl_MembersInjector(
        networkManagerProvider, analyticsManagerProvider);
  }
}
