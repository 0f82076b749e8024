/*
 * Creates the Retrofit instance of NetworkModule.TokenRefreshModule from an OkHttpClient and a
 * Gson, matching the main Retrofit factory but calling the nested module instead of NetworkModule.
 * Which OkHttpClient and Gson bindings feed it is decided where the component wires the providers,
 * not here.
 */
package io.mbc.presentation.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_TokenRefreshModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule.TokenRefreshModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  private NetworkModule_TokenRefreshModule_ProvideRetrofitFactory(NetworkModule.TokenRefreshModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Retrofit get() {
    // Both providers are resolved on each call, client first, and the module builds its result
    // again each time unless scoping outside this class caches it.
    return provideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_TokenRefreshModule_ProvideRetrofitFactory create(
      NetworkModule.TokenRefreshModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_TokenRefreshModule_ProvideRetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit provideRetrofit(NetworkModule.TokenRefreshModule instance, OkHttpClient okHttpClient,
      Gson gson) {
    // Throws a NullPointerException through checkNotNullFromProvides if the nested module returns
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideRetrofit(okHttpClient, gson));
  }
}
