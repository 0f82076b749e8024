package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class DepositCacheImpl_Factory implements Factory<DepositCacheImpl> {
  @Override
  public DepositCacheImpl get() {
    return newInstance();
  }

  public static DepositCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DepositCacheImpl newInstance() {
    return new DepositCacheImpl();
  }

  private static final class InstanceHolder {
    static final DepositCacheImpl_Factory INSTANCE = new DepositCacheImpl_Factory();
  }
}
