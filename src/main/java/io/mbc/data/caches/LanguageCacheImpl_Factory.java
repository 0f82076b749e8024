package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class LanguageCacheImpl_Factory implements Factory<LanguageCacheImpl> {
  @Override
  public LanguageCacheImpl get() {
    return newInstance();
  }

  public static LanguageCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LanguageCacheImpl newInstance() {
    return new LanguageCacheImpl();
  }

  private static final class InstanceHolder {
    static final LanguageCacheImpl_Factory INSTANCE = new LanguageCacheImpl_Factory();
  }
}
