package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class CashoutCacheImpl_Factory implements Factory<CashoutCacheImpl> {
  @Override
  public CashoutCacheImpl get() {
    return newInstance();
  }

  public static CashoutCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CashoutCacheImpl newInstance() {
    return new CashoutCacheImpl();
  }

  private static final class InstanceHolder {
    static final CashoutCacheImpl_Factory INSTANCE = new CashoutCacheImpl_Factory();
  }
}
