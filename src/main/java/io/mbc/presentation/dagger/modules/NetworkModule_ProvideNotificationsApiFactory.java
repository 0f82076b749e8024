/*
 * Supplies NotificationApi to the dependency graph by passing a resolved Retrofit to
 * NetworkModule.provideNotificationsApi and refusing a null result.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.NotificationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNotificationsApiFactory implements Factory<NotificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideNotificationsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public NotificationApi get() {
    // Retrofit is resolved before the module method runs, so any failure while building Retrofit
    // surfaces here before the module is called at all.
    return provideNotificationsApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideNotificationsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideNotificationsApiFactory(module, retrofitProvider);
  }

  public static NotificationApi provideNotificationsApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationsApi(retrofit));
  }
}
