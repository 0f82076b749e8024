/*
 * Produces VerificationRemoteDataSourceImpl objects. The VerificationApi is taken from the stored
 * provider each time get() runs.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.VerificationApi;

@SuppressWarnings("ALL")
public final class VerificationRemoteDataSourceImpl_Factory implements Factory<VerificationRemoteDataSourceImpl> {
  private final Provider<VerificationApi> verificationApiProvider;

  private VerificationRemoteDataSourceImpl_Factory(Provider<VerificationApi> verificationApiProvider) {
    this.verificationApiProvider = verificationApiProvider;
  }

  @Override
  public VerificationRemoteDataSourceImpl get() {
    return newInstance(verificationApiProvider.get());
  }

  public static VerificationRemoteDataSourceImpl_Factory create(Provider<VerificationApi> verificationApiProvider) {
    return new VerificationRemoteDataSourceImpl_Factory(verificationApiProvider);
  }

  /**
   * The single constructor call, reached from get() and usable directly with an API already in
   * hand.
   */
  public static VerificationRemoteDataSourceImpl newInstance(VerificationApi verificationApi) {
    return new VerificationRemoteDataSourceImpl(verificationApi);
  }
}
