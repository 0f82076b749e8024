/*
 * Exposes DictionaryApi to the dependency graph: get resolves Retrofit, passes it to
 * NetworkModule.provideDictionaryApi and returns the result only if it is not null.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.DictionaryApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideDictionaryApiFactory implements Factory<DictionaryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideDictionaryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public DictionaryApi get() {
    return provideDictionaryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideDictionaryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideDictionaryApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for a caller that already holds Retrofit rather than a provider; a null from the
   * module makes checkNotNullFromProvides throw a NullPointerException instead of returning.
   */
  public static DictionaryApi provideDictionaryApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideDictionaryApi(retrofit));
  }
}
