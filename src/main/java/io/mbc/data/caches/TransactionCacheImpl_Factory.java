package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class TransactionCacheImpl_Factory implements Factory<TransactionCacheImpl> {
  @Override
  public TransactionCacheImpl get() {
    return newInstance();
  }

  public static TransactionCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionCacheImpl newInstance() {
    return new TransactionCacheImpl();
  }

  private static final class InstanceHolder {
    static final TransactionCacheImpl_Factory INSTANCE = new TransactionCacheImpl_Factory();
  }
}
