/*
 * Supplies UpdateMediatorImpl instances through Dagger's Factory interface. The constructor is
 * private, so create is the only way to fix the five providers. get() resolves all five on every
 * call and passes the values to newInstance in the constructor's parameter order.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import android.content.Context;
import io.mbc.domain.config.AppConfig;
import io.mbc.domain.managers.RemoteConfigManager;
import io.mbc.domain.providers.RepackerDataProvider;
import io.mbc.domain.repositories.UpdateRepository;

@SuppressWarnings("ALL")
public final class UpdateMediatorImpl_Factory implements Factory<UpdateMediatorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  private final Provider<RepackerDataProvider> repackerDataProviderProvider;

  /**
   * Stores each provider without a null check. A null provider therefore fails only later, with a
   * NullPointerException, when get() dereferences it.
   */
  private UpdateMediatorImpl_Factory(Provider<Context> contextProvider, Provider<UpdateRepository> updateRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    this.contextProvider = contextProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
    this.appConfigProvider = appConfigProvider;
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
    this.repackerDataProviderProvider = repackerDataProviderProvider;
  }

  @Override
  public UpdateMediatorImpl get() {
    // Arguments are evaluated left to right, so the Context provider is queried first and the
    // RepackerDataProvider provider last. If any provider throws, the build stops before the
    // constructor runs.
    return newInstance(contextProvider.get(), updateRepositoryProvider.get(), appConfigProvider.get(), remoteConfigManagerProvider.get(), repackerDataProviderProvider.get());
  }

  public static UpdateMediatorImpl_Factory create(Provider<Context> contextProvider, Provider<UpdateRepository> updateRepositoryProvider, Provider<AppConfig> appConfigProvider, Provider<RemoteConfigManager> remoteConfigManagerProvider, Provider<RepackerDataProvider> repackerDataProviderProvider) {
    return new UpdateMediatorImpl_Factory(contextProvider, updateRepositoryProvider, appConfigProvider, remoteConfigManagerProvider, repackerDataProviderProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the mediator directly.
   */
  public static UpdateMediatorImpl newInstance(Context context, UpdateRepository updateRepository, AppConfig appConfig, RemoteConfigManager remoteConfigManager, RepackerDataProvider repackerDataProvider) {
    return new UpdateMediatorImpl(context, updateRepository, appConfig, remoteConfigManager, repackerDataProvider);
  }
}
