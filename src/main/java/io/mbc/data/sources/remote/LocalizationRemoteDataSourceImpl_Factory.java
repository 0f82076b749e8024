/*
 * Builds LocalizationRemoteDataSourceImpl objects. Its dependency is the Retrofit instance itself
 * rather than an API interface, taken from the provider on each get().
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class LocalizationRemoteDataSourceImpl_Factory implements Factory<LocalizationRemoteDataSourceImpl> {
  private final Provider<Retrofit> retrofitProvider;

  private LocalizationRemoteDataSourceImpl_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocalizationRemoteDataSourceImpl get() {
    // The provider is read per call, so each data source is built with the Retrofit object the
    // provider returns at that moment.
    return newInstance(retrofitProvider.get());
  }

  public static LocalizationRemoteDataSourceImpl_Factory create(Provider<Retrofit> retrofitProvider) {
    return new LocalizationRemoteDataSourceImpl_Factory(retrofitProvider);
  }

  public static LocalizationRemoteDataSourceImpl newInstance(Retrofit retrofit) {
    return new LocalizationRemoteDataSourceImpl(retrofit);
  }
}
