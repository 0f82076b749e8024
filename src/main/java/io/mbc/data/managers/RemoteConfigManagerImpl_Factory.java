/*
 * Supplies RemoteConfigManagerImpl objects, which need no dependencies. One shared factory object
 * serves all callers, while get still builds a new manager each time.
 */
package io.mbc.data.managers;

import dagger.internal.Factory;

public final class RemoteConfigManagerImpl_Factory implements Factory<RemoteConfigManagerImpl> {
  /**
   * The JVM initializes this holder class only on the first call to create, so the shared factory
   * is made lazily and only once.
   */
  private static final class InstanceHolder {
    static final RemoteConfigManagerImpl_Factory INSTANCE = new RemoteConfigManagerImpl_Factory();
  }

  @Override
  public RemoteConfigManagerImpl get() {
    return newInstance();
  }

  public static RemoteConfigManagerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RemoteConfigManagerImpl newInstance() {
    return new RemoteConfigManagerImpl();
  }
}
