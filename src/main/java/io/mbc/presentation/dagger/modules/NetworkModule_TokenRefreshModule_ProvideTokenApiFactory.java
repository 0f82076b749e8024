package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.TokenApi;

import retrofit2.Retrofit;

/**
 * Creates TokenApi from the Retrofit provider given to create(), which is the token-refresh Retrofit.
 */
public final class NetworkModule_TokenRefreshModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final NetworkModule.TokenRefreshModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_TokenRefreshModule_ProvideTokenApiFactory(NetworkModule.TokenRefreshModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    return provideTokenApi(module, retrofitProvider.get());
  }

  public static NetworkModule_TokenRefreshModule_ProvideTokenApiFactory create(NetworkModule.TokenRefreshModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_TokenRefreshModule_ProvideTokenApiFactory(module, retrofitProvider);
  }

  public static TokenApi provideTokenApi(NetworkModule.TokenRefreshModule instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenApi(retrofit));
  }
}
