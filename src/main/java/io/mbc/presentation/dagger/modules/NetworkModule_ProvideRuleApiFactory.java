/*
 * Produces RuleApi for the dependency graph by giving a resolved Retrofit to
 * NetworkModule.provideRuleApi and rejecting a null result.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.RuleApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRuleApiFactory implements Factory<RuleApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideRuleApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public RuleApi get() {
    // Resolves Retrofit and calls the module afresh on every request; nothing is remembered
    // between calls.
    return provideRuleApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideRuleApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideRuleApiFactory(module, retrofitProvider);
  }

  public static RuleApi provideRuleApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideRuleApi(retrofit));
  }
}
