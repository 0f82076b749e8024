package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class TariffCacheImpl_Factory implements Factory<TariffCacheImpl> {
  @Override
  public TariffCacheImpl get() {
    return newInstance();
  }

  public static TariffCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TariffCacheImpl newInstance() {
    return new TariffCacheImpl();
  }

  private static final class InstanceHolder {
    static final TariffCacheImpl_Factory INSTANCE = new TariffCacheImpl_Factory();
  }
}
