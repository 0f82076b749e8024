/*
 * Supplies CoreApi instances for dependency injection by asking the Retrofit provider for a
 * Retrofit on each get and passing it to NetworkModule.provideCoreApi. The static provideCoreApi
 * lets callers do the same without a factory instance.
 */
package io.mbc.app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvideCoreApiFactory implements Factory<CoreApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideCoreApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CoreApi get() {
    return provideCoreApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCoreApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCoreApiFactory(module, retrofitProvider);
  }

  public static CoreApi provideCoreApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null CoreApi never
    // reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideCoreApi(retrofit));
  }
}
