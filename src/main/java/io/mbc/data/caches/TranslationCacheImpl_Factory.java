package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class TranslationCacheImpl_Factory implements Factory<TranslationCacheImpl> {
  @Override
  public TranslationCacheImpl get() {
    return newInstance();
  }

  public static TranslationCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TranslationCacheImpl newInstance() {
    return new TranslationCacheImpl();
  }

  private static final class InstanceHolder {
    static final TranslationCacheImpl_Factory INSTANCE = new TranslationCacheImpl_Factory();
  }
}
