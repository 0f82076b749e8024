/*
 * Creates the CoreApi service for the dependency graph by passing a Retrofit instance to
 * NetworkModule.provideCoreApi and rejecting a null result.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.CoreApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideCoreApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public CoreApi get() {
    // Retrofit is resolved on every call and the module method runs again each time; this factory
    // keeps no copy of the service it returned.
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoreApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  public static CoreApi provideCoreApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
