/*
 * Supplies RepackerRemoteDataSourceImpl objects. create keeps a RepackerApi provider, and get()
 * resolves it and builds a new data source.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.RepackerApi;

@SuppressWarnings("ALL")
public final class RepackerRemoteDataSourceImpl_Factory implements Factory<RepackerRemoteDataSourceImpl> {
  private final Provider<RepackerApi> repackerApiProvider;

  private RepackerRemoteDataSourceImpl_Factory(Provider<RepackerApi> repackerApiProvider) {
    this.repackerApiProvider = repackerApiProvider;
  }

  @Override
  public RepackerRemoteDataSourceImpl get() {
    return newInstance(repackerApiProvider.get());
  }

  public static RepackerRemoteDataSourceImpl_Factory create(Provider<RepackerApi> repackerApiProvider) {
    return new RepackerRemoteDataSourceImpl_Factory(repackerApiProvider);
  }

  /**
   * Lets a caller that already holds the API skip the provider.
   */
  public static RepackerRemoteDataSourceImpl newInstance(RepackerApi repackerApi) {
    return new RepackerRemoteDataSourceImpl(repackerApi);
  }
}
