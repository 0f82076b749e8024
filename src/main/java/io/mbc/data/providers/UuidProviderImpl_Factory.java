/*
 * Builds UuidProviderImpl objects, which take no dependencies. create() always returns the single
 * factory held in InstanceHolder.
 */
package io.mbc.data.providers;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class UuidProviderImpl_Factory implements Factory<UuidProviderImpl> {
  @Override
  public UuidProviderImpl get() {
    // Each call still constructs a new UuidProviderImpl; only the factory itself is shared.
    return newInstance();
  }

  public static UuidProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidProviderImpl newInstance() {
    return new UuidProviderImpl();
  }

  private static final class InstanceHolder {
    static final UuidProviderImpl_Factory INSTANCE = new UuidProviderImpl_Factory();
  }
}
