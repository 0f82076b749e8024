/*
 * Supplies RuleRepositoryImpl objects to Dagger, combining a rule remote data source with a rule
 * cache obtained from two providers. create() stores both. get() reads them and passes them to
 * newInstance in the order the repository constructor expects, the remote source first and the
 * cache second.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.RuleCache;
import io.mbc.domain.sources.remote.RuleRemoteDataSource;

public final class RuleRepositoryImpl_Factory implements Factory<RuleRepositoryImpl> {
  private final Provider<RuleRemoteDataSource> ruleRuleRemoteDataSourceProvider;

  private final Provider<RuleCache> ruleCacheProvider;

  private RuleRepositoryImpl_Factory(
      Provider<RuleRemoteDataSource> ruleRuleRemoteDataSourceProvider,
      Provider<RuleCache> ruleCacheProvider) {
    this.ruleRuleRemoteDataSourceProvider = ruleRuleRemoteDataSourceProvider;
    this.ruleCacheProvider = ruleCacheProvider;
  }

  @Override
  public RuleRepositoryImpl get() {
    // Builds a fresh repository per call. The providers alone decide whether the source and cache
    // instances repeat between calls.
    return newInstance(ruleRuleRemoteDataSourceProvider.get(), ruleCacheProvider.get());
  }

  public static RuleRepositoryImpl_Factory create(
      Provider<RuleRemoteDataSource> ruleRuleRemoteDataSourceProvider,
      Provider<RuleCache> ruleCacheProvider) {
    return new RuleRepositoryImpl_Factory(ruleRuleRemoteDataSourceProvider, ruleCacheProvider);
  }

  public static RuleRepositoryImpl newInstance(RuleRemoteDataSource ruleRemoteDataSource,
      RuleCache ruleCache) {
    return new RuleRepositoryImpl(ruleRemoteDataSource, ruleCache);
  }
}
