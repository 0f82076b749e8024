/*
 * Creates RuleRemoteDataSourceImpl objects from a RuleApi provider. get() delegates to
 * newInstance.
 */
package io.mbc.data.sources.remote;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.network.api.RuleApi;

@SuppressWarnings("ALL")
public final class RuleRemoteDataSourceImpl_Factory implements Factory<RuleRemoteDataSourceImpl> {
  private final Provider<RuleApi> ruleApiProvider;

  private RuleRemoteDataSourceImpl_Factory(Provider<RuleApi> ruleApiProvider) {
    this.ruleApiProvider = ruleApiProvider;
  }

  @Override
  public RuleRemoteDataSourceImpl get() {
    // Each call fetches the API anew and returns a new data source.
    return newInstance(ruleApiProvider.get());
  }

  public static RuleRemoteDataSourceImpl_Factory create(Provider<RuleApi> ruleApiProvider) {
    return new RuleRemoteDataSourceImpl_Factory(ruleApiProvider);
  }

  public static RuleRemoteDataSourceImpl newInstance(RuleApi ruleApi) {
    return new RuleRemoteDataSourceImpl(ruleApi);
  }
}
