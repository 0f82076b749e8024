package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class PromocodeCacheImpl_Factory implements Factory<PromocodeCacheImpl> {
  @Override
  public PromocodeCacheImpl get() {
    return newInstance();
  }

  public static PromocodeCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PromocodeCacheImpl newInstance() {
    return new PromocodeCacheImpl();
  }

  private static final class InstanceHolder {
    static final PromocodeCacheImpl_Factory INSTANCE = new PromocodeCacheImpl_Factory();
  }
}
