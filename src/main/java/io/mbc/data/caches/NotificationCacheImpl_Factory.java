package io.mbc.data.caches;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class NotificationCacheImpl_Factory implements Factory<NotificationCacheImpl> {
  @Override
  public NotificationCacheImpl get() {
    return newInstance();
  }

  public static NotificationCacheImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationCacheImpl newInstance() {
    return new NotificationCacheImpl();
  }

  private static final class InstanceHolder {
    static final NotificationCacheImpl_Factory INSTANCE = new NotificationCacheImpl_Factory();
  }
}
