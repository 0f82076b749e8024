package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class FranchiseeCacheImpl_Factory implements Factory<FranchiseeCacheImpl> {
  @Override
  public FranchiseeCacheImpl get() {
    return newInstance();
  }

  public static FranchiseeCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FranchiseeCacheImpl newInstance() {
    return new FranchiseeCacheImpl();
  }

  private static final class InstanceHolder {
    static final FranchiseeCacheImpl_Factory INSTANCE = new FranchiseeCacheImpl_Factory();
  }
}
