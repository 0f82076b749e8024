/*
 * Creates RegistrationRemoteDataSourceImpl objects. get() asks the stored provider for a
 * RegistrationApi and passes it to newInstance, which constructs a new data source.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.RegistrationApi;

@SuppressWarnings("ALL")
public final class RegistrationRemoteDataSourceImpl_Factory implements Factory<RegistrationRemoteDataSourceImpl> {
  private final Provider<RegistrationApi> registrationApiProvider;

  private RegistrationRemoteDataSourceImpl_Factory(Provider<RegistrationApi> registrationApiProvider) {
    this.registrationApiProvider = registrationApiProvider;
  }

  @Override
  public RegistrationRemoteDataSourceImpl get() {
    return newInstance(registrationApiProvider.get());
  }

  public static RegistrationRemoteDataSourceImpl_Factory create(Provider<RegistrationApi> registrationApiProvider) {
    return new RegistrationRemoteDataSourceImpl_Factory(registrationApiProvider);
  }

  /**
   * The only place that calls the constructor, shared by get() and by direct callers.
   */
  public static RegistrationRemoteDataSourceImpl newInstance(RegistrationApi registrationApi) {
    return new RegistrationRemoteDataSourceImpl(registrationApi);
  }
}
