package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class DictionaryCache_Factory implements Factory<DictionaryCache> {
  @Override
  public DictionaryCache get() {
    return newInstance();
  }

  public static DictionaryCache_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DictionaryCache newInstance() {
    return new DictionaryCache();
  }

  private static final class InstanceHolder {
    static final DictionaryCache_Factory INSTANCE = new DictionaryCache_Factory();
  }
}
