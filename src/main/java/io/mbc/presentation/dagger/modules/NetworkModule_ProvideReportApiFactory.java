/*
 * Turns the graph's Retrofit into a ReportApi through NetworkModule.provideReportApi; get and the
 * static provideReportApi share the same null check.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.network.api.ReportApi;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideReportApiFactory implements Factory<ReportApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  private NetworkModule_ProvideReportApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ReportApi get() {
    return provideReportApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideReportApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideReportApiFactory(module, retrofitProvider);
  }

  public static ReportApi provideReportApi(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so a
    // consumer of this binding never receives a null ReportApi.
    return Preconditions.checkNotNullFromProvides(instance.provideReportApi(retrofit));
  }
}
