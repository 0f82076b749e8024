package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class RefillPlayerCacheImpl_Factory implements Factory<RefillPlayerCacheImpl> {
  @Override
  public RefillPlayerCacheImpl get() {
    return newInstance();
  }

  public static RefillPlayerCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RefillPlayerCacheImpl newInstance() {
    return new RefillPlayerCacheImpl();
  }

  private static final class InstanceHolder {
    static final RefillPlayerCacheImpl_Factory INSTANCE = new RefillPlayerCacheImpl_Factory();
  }
}
