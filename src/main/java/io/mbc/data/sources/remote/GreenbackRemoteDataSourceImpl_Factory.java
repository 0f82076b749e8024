/*
 * Supplies GreenbackRemoteDataSourceImpl objects built from a GreenbackApi that is fetched from
 * the stored provider on each get().
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.GreenbackApi;

@SuppressWarnings("ALL")
public final class GreenbackRemoteDataSourceImpl_Factory implements Factory<GreenbackRemoteDataSourceImpl> {
  private final Provider<GreenbackApi> greenbackApiProvider;

  private GreenbackRemoteDataSourceImpl_Factory(Provider<GreenbackApi> greenbackApiProvider) {
    this.greenbackApiProvider = greenbackApiProvider;
  }

  @Override
  public GreenbackRemoteDataSourceImpl get() {
    return newInstance(greenbackApiProvider.get());
  }

  public static GreenbackRemoteDataSourceImpl_Factory create(Provider<GreenbackApi> greenbackApiProvider) {
    return new GreenbackRemoteDataSourceImpl_Factory(greenbackApiProvider);
  }

  /**
   * Builds the data source from an API object the caller already holds.
   */
  public static GreenbackRemoteDataSourceImpl newInstance(GreenbackApi greenbackApi) {
    return new GreenbackRemoteDataSourceImpl(greenbackApi);
  }
}
