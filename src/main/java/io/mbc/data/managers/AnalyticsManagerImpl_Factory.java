/*
 * Builds AnalyticsManagerImpl objects from three providers: one for a Context, one for a
 * RemoteConfigManager and one for an AppConfig. create wraps the providers in a factory. get pulls
 * one value from each provider and hands the values to newInstance, which calls the constructor
 * directly, so other callers can skip the providers.
 */
package io.mbc.data.managers;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.managers.RemoteConfigManager;

public final class AnalyticsManagerImpl_Factory implements Factory<AnalyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<AppConfig> appConfigProvider;

  private AnalyticsManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    this.contextProvider = contextProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public AnalyticsManagerImpl get() {
    // Java evaluates the arguments left to right, so the providers are asked in the order context,
    // remote config, app config. A new manager is built on every call, and nothing is cached here.
    return newInstance(contextProvider.get(), remoteConfigManagerProvider.get(), appConfigProvider.get());
  }

  public static AnalyticsManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider,
      Provider<AppConfig> appConfigProvider) {
    return new AnalyticsManagerImpl_Factory(contextProvider, remoteConfigManagerProvider, appConfigProvider);
  }

  public static AnalyticsManagerImpl newInstance(Context context,
      RemoteConfigManager remoteConfigManager, AppConfig appConfig) {
    return new AnalyticsManagerImpl(context, remoteConfigManager, appConfig);
  }
}
