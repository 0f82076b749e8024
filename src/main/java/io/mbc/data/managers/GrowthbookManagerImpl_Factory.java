/*
 * Builds GrowthbookManagerImpl objects from providers of an AppConfig, a RemoteConfigManager and
 * an AnalyticsManager. create keeps the three providers, get resolves them, and newInstance calls
 * the constructor. Because newInstance takes plain values, other wiring can build the manager
 * without going through providers.
 */
package io.mbc.data.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.RemoteConfigManager;

public final class GrowthbookManagerImpl_Factory implements Factory<GrowthbookManagerImpl> {
  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private GrowthbookManagerImpl_Factory(Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public GrowthbookManagerImpl get() {
    // The scoping of each provider decides whether these dependencies are shared between managers.
    // This method asks each provider once per call, in argument order, and returns a new manager
    // every time.
    return newInstance(appConfigProvider.get(), remoteConfigManagerProvider.get(), analyticsManagerProvider.get());
  }

  public static GrowthbookManagerImpl_Factory create(Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new GrowthbookManagerImpl_Factory(appConfigProvider, remoteConfigManagerProvider, analyticsManagerProvider);
  }

  public static GrowthbookManagerImpl newInstance(AppConfig appConfig,
      RemoteConfigManager remoteConfigManager, AnalyticsManager analyticsManager) {
    return new GrowthbookManagerImpl(appConfig, remoteConfigManager, analyticsManager);
  }
}
