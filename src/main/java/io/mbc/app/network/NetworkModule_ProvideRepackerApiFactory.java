/*
 * Provides RepackerApi for injection: each get fetches a Retrofit from its provider and delegates
 * to NetworkModule.provideRepackerApi.
 */
package io.mbc.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.app.repacker.RepackerApi;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideRepackerApiFactory implements Factory<RepackerApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideRepackerApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RepackerApi get() {
    // The module instance is fixed when the factory is created; only the Retrofit is looked up on
    // each call.
    return provideRepackerApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRepackerApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRepackerApiFactory(module, retrofitProvider);
  }

  public static RepackerApi provideRepackerApi(NetworkModule instance, Retrofit retrofit) {
    // A null return from the module method fails here with an exception rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRepackerApi(retrofit));
  }
}
