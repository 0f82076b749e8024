/*
 * Provides Gson from NetworkModule.TokenRefreshModule; it has no dependencies, so the module is
 * its only input.
 */
package io.mbc.presentation.dagger.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_TokenRefreshModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule.TokenRefreshModule module;

  private NetworkModule_TokenRefreshModule_ProvideGsonFactory(NetworkModule.TokenRefreshModule module) {
    this.module = module;
  }

  @SuppressWarnings("unchecked")
  @Override
  public Gson get() {
    // Calls the nested module's provideGson each time, so a new Gson per call unless the module or
    // scoping outside this class shares one; a null result throws.
    return provideGson(module);
  }

  public static NetworkModule_TokenRefreshModule_ProvideGsonFactory create(
      NetworkModule.TokenRefreshModule module) {
    return new NetworkModule_TokenRefreshModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(NetworkModule.TokenRefreshModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideGson());
  }
}
