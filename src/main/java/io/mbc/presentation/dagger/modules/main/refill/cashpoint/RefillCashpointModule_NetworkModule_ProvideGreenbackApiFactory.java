/*
 * Supplies GreenbackApi: each get() asks the Retrofit provider for an instance and passes it to
 * the nested NetworkModule's provideGreenbackApi. Factories come only from create(), since the
 * constructor is private.
 */
package io.mbc.presentation.dagger.modules.main.refill.cashpoint;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.GreenbackApi;

import retrofit2.Retrofit;

/**
 * Creates a GreenbackApi proxy on every get(); the RefillCashpointComponent keeps one in a DoubleCheck.
 */
public final class RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory implements Factory<GreenbackApi> {
  private final RefillCashpointModule.NetworkModule module;

  /**
   * Kept as a provider, so no Retrofit is requested until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  private RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory(RefillCashpointModule.NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GreenbackApi get() {
    // Reads the provider again on every call; whether the Retrofit is shared depends on the
    // provider passed to create().
    return provideGreenbackApi(module, retrofitProvider.get());
  }

  public static RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory create(RefillCashpointModule.NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new RefillCashpointModule_NetworkModule_ProvideGreenbackApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold both arguments.
   */
  public static GreenbackApi provideGreenbackApi(RefillCashpointModule.NetworkModule instance, Retrofit retrofit) {
    // A null return from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideGreenbackApi(retrofit));
  }
}
