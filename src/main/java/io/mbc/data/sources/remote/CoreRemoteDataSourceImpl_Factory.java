/*
 * Builds CoreRemoteDataSourceImpl objects from a CoreApi provider. get() delegates to newInstance.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.CoreApi;

@SuppressWarnings("ALL")
public final class CoreRemoteDataSourceImpl_Factory implements Factory<CoreRemoteDataSourceImpl> {
  private final Provider<CoreApi> coreApiProvider;

  private CoreRemoteDataSourceImpl_Factory(Provider<CoreApi> coreApiProvider) {
    this.coreApiProvider = coreApiProvider;
  }

  @Override
  public CoreRemoteDataSourceImpl get() {
    // Each call resolves the API and constructs a new data source.
    return newInstance(coreApiProvider.get());
  }

  public static CoreRemoteDataSourceImpl_Factory create(Provider<CoreApi> coreApiProvider) {
    return new CoreRemoteDataSourceImpl_Factory(coreApiProvider);
  }

  public static CoreRemoteDataSourceImpl newInstance(CoreApi coreApi) {
    return new CoreRemoteDataSourceImpl(coreApi);
  }
}
