/*
 * Builds PhoneNumberUtilsProviderImpl objects, which need no dependencies, so one shared factory
 * instance serves all callers.
 */
package io.mbc.data.providers;

import dagger.internal.Factory;

@SuppressWarnings("ALL")
public final class PhoneNumberUtilsProviderImpl_Factory implements Factory<PhoneNumberUtilsProviderImpl> {
  @Override
  public PhoneNumberUtilsProviderImpl get() {
    return newInstance();
  }

  public static PhoneNumberUtilsProviderImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhoneNumberUtilsProviderImpl newInstance() {
    return new PhoneNumberUtilsProviderImpl();
  }

  /**
   * The holder class puts off creating the shared factory until create() first touches it. JVM
   * class initialization runs that creation once.
   */
  private static final class InstanceHolder {
    static final PhoneNumberUtilsProviderImpl_Factory INSTANCE = new PhoneNumberUtilsProviderImpl_Factory();
  }
}
