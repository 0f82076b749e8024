/*
 * Provides RepackerApi by running NetworkModule.provideRepackerApi on the Retrofit instance from
 * the graph, with a null result rejected.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.RepackerApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRepackerApiFactory implements Factory<RepackerApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideRepackerApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RepackerApi get() {
    // No result is cached here: every call resolves Retrofit and asks the module for a RepackerApi
    // again, so sharing one instance depends on scoping outside this class.
    return provideRepackerApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRepackerApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRepackerApiFactory(module, retrofitProvider);
  }

  public static RepackerApi provideRepackerApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRepackerApi(retrofit));
  }
}
