/*
 * Creates UrlInterceptor instances, each built around a RemoteConfigManager taken from an injected
 * provider. create() stores the provider, and get() resolves it again on each call and passes the
 * result to newInstance.
 */
package io.mbc.data.network.interceptors;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.RemoteConfigManager;

@SuppressWarnings("ALL")
public final class UrlInterceptor_Factory implements Factory<UrlInterceptor> {
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private UrlInterceptor_Factory(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public UrlInterceptor get() {
    // This factory does no caching, so whether the same RemoteConfigManager comes back each time
    // depends on how that provider is bound.
    return newInstance(remoteConfigManagerProvider.get());
  }

  public static UrlInterceptor_Factory create(
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new UrlInterceptor_Factory(remoteConfigManagerProvider);
  }

  public static UrlInterceptor newInstance(RemoteConfigManager remoteConfigManager) {
    return new UrlInterceptor(remoteConfigManager);
  }
}
