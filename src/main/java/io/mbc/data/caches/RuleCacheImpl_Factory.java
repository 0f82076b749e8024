package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class RuleCacheImpl_Factory implements Factory<RuleCacheImpl> {
  @Override
  public RuleCacheImpl get() {
    return newInstance();
  }

  public static RuleCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RuleCacheImpl newInstance() {
    return new RuleCacheImpl();
  }

  private static final class InstanceHolder {
    static final RuleCacheImpl_Factory INSTANCE = new RuleCacheImpl_Factory();
  }
}
