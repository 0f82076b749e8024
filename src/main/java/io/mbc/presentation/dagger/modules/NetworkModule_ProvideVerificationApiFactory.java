/*
 * Supplies VerificationApi to the dependency graph by passing a resolved Retrofit to
 * NetworkModule.provideVerificationApi, with a null result rejected.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.VerificationApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideVerificationApiFactory implements Factory<VerificationApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideVerificationApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public VerificationApi get() {
    return provideVerificationApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideVerificationApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideVerificationApiFactory(module, retrofitProvider);
  }

  public static VerificationApi provideVerificationApi(NetworkModule instance, Retrofit retrofit) {
    // Static form taking Retrofit directly; checkNotNullFromProvides returns the module's non-null
    // service unchanged and throws a NullPointerException for null.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationApi(retrofit));
  }
}
