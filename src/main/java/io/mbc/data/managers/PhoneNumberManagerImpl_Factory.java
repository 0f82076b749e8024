/*
 * Builds PhoneNumberManagerImpl objects from a single PhoneNumberUtilProvider dependency. get
 * resolves that dependency from its Provider each time and hands it to newInstance, which calls
 * the constructor.
 */
package io.mbc.data.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.providers.PhoneNumberUtilProvider;

public final class PhoneNumberManagerImpl_Factory implements Factory<PhoneNumberManagerImpl> {
  /**
   * Holds a Dagger Provider of the PhoneNumberUtilProvider type, not the value itself, so the
   * value is fetched only when get runs.
   */
  private final Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider;

  private PhoneNumberManagerImpl_Factory(
      Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public PhoneNumberManagerImpl get() {
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static PhoneNumberManagerImpl_Factory create(
      Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider) {
    return new PhoneNumberManagerImpl_Factory(phoneNumberUtilProvider);
  }

  public static PhoneNumberManagerImpl newInstance(PhoneNumberUtilProvider phoneNumberUtilProvider) {
    return new PhoneNumberManagerImpl(phoneNumberUtilProvider);
  }
}
