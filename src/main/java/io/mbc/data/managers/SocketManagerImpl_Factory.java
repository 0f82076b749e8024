/*
 * Builds SocketManagerImpl objects from providers of a TokenProvider, an AppConfig and a
 * RemoteConfigManager. create stores the three providers, get resolves them, and newInstance
 * passes the values straight to the constructor.
 */
package io.mbc.data.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.config.AppConfig;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.providers.TokenProvider;

public final class SocketManagerImpl_Factory implements Factory<SocketManagerImpl> {
  /**
   * Despite its name, this field is a Provider of a TokenProvider, and get calls it to obtain the
   * TokenProvider value given to the constructor.
   */
  private final Provider<TokenProvider> tokenProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private SocketManagerImpl_Factory(Provider<TokenProvider> tokenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.tokenProvider = tokenProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  @Override
  public SocketManagerImpl get() {
    // The providers are read in argument order on every call, and a new manager is returned each
    // time.
    return newInstance(tokenProvider.get(), appConfigProvider.get(), remoteConfigManagerProvider.get());
  }

  public static SocketManagerImpl_Factory create(Provider<TokenProvider> tokenProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new SocketManagerImpl_Factory(tokenProvider, appConfigProvider, remoteConfigManagerProvider);
  }

  public static SocketManagerImpl newInstance(TokenProvider tokenProvider, AppConfig appConfig,
      RemoteConfigManager remoteConfigManager) {
    return new SocketManagerImpl(tokenProvider, appConfig, remoteConfigManager);
  }
}
