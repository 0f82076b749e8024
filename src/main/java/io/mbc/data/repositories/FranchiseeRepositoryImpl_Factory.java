/*
 * Builds FranchiseeRepositoryImpl for Dagger from six providers: local sources for profile,
 * cashpoint and user data, the core and socket remote sources, and a FranchiseeCache. The
 * constructor is private, so create is the public route in, and it stores the providers unchanged.
 * Each get() call resolves all six in declaration order and hands them to newInstance, which only
 * calls the constructor. The factory holds no state besides the six final provider fields, and
 * repeated get() calls produce separate repositories.
 */
package io.mbc.data.repositories;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.caches.FranchiseeCache;
import io.mbc.domain.sources.local.CashpointLocalDataSource;
import io.mbc.domain.sources.local.ProfileLocalDataSource;
import io.mbc.domain.sources.local.UserLocalDataSource;
import io.mbc.domain.sources.remote.CoreRemoteDataSource;
import io.mbc.domain.sources.remote.SocketRemoteDataSource;

@SuppressWarnings("ALL")
public final class FranchiseeRepositoryImpl_Factory implements Factory<FranchiseeRepositoryImpl> {
  private final Provider<ProfileLocalDataSource> profileLocalDataSourceProvider;

  private final Provider<CashpointLocalDataSource> cashpointLocalDataSourceProvider;

  private final Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider;

  private final Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider;

  private final Provider<UserLocalDataSource> userLocalDataSourceProvider;

  private final Provider<FranchiseeCache> franchiseeCacheProvider;

  /**
   * Providers are stored as given and none is called here. A null provider fails only on the first
   * get().
   */
  private FranchiseeRepositoryImpl_Factory(Provider<ProfileLocalDataSource> profileLocalDataSourceProvider, Provider<CashpointLocalDataSource> cashpointLocalDataSourceProvider, Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<FranchiseeCache> franchiseeCacheProvider) {
    this.profileLocalDataSourceProvider = profileLocalDataSourceProvider;
    this.cashpointLocalDataSourceProvider = cashpointLocalDataSourceProvider;
    this.coreRemoteDataSourceProvider = coreRemoteDataSourceProvider;
    this.socketRemoteDataSourceProvider = socketRemoteDataSourceProvider;
    this.userLocalDataSourceProvider = userLocalDataSourceProvider;
    this.franchiseeCacheProvider = franchiseeCacheProvider;
  }

  @Override
  public FranchiseeRepositoryImpl get() {
    // Six provider calls happen on each invocation. An exception from an early one, such as the
    // profile source, stops the later ones, such as the cache, from being asked.
    return newInstance(profileLocalDataSourceProvider.get(), cashpointLocalDataSourceProvider.get(), coreRemoteDataSourceProvider.get(), socketRemoteDataSourceProvider.get(), userLocalDataSourceProvider.get(), franchiseeCacheProvider.get());
  }

  public static FranchiseeRepositoryImpl_Factory create(Provider<ProfileLocalDataSource> profileLocalDataSourceProvider, Provider<CashpointLocalDataSource> cashpointLocalDataSourceProvider, Provider<CoreRemoteDataSource> coreRemoteDataSourceProvider, Provider<SocketRemoteDataSource> socketRemoteDataSourceProvider, Provider<UserLocalDataSource> userLocalDataSourceProvider, Provider<FranchiseeCache> franchiseeCacheProvider) {
    return new FranchiseeRepositoryImpl_Factory(profileLocalDataSourceProvider, cashpointLocalDataSourceProvider, coreRemoteDataSourceProvider, socketRemoteDataSourceProvider, userLocalDataSourceProvider, franchiseeCacheProvider);
  }

  /**
   * Mirrors the constructor's six-parameter order, which is also the order get() uses, so direct
   * callers must pass dependencies in this sequence.
   */
  public static FranchiseeRepositoryImpl newInstance(ProfileLocalDataSource profileLocalDataSource, CashpointLocalDataSource cashpointLocalDataSource, CoreRemoteDataSource coreRemoteDataSource, SocketRemoteDataSource socketRemoteDataSource, UserLocalDataSource userLocalDataSource, FranchiseeCache franchiseeCache) {
    return new FranchiseeRepositoryImpl(profileLocalDataSource, cashpointLocalDataSource, coreRemoteDataSource, socketRemoteDataSource, userLocalDataSource, franchiseeCache);
  }
}
