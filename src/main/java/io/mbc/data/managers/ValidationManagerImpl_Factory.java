/*
 * Builds ValidationManagerImpl objects that depend only on a PhoneNumberUtilProvider. get resolves
 * it from the stored Provider on each call, and newInstance calls the constructor, returning a new
 * manager every time.
 */
package io.mbc.data.managers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.providers.PhoneNumberUtilProvider;

public final class ValidationManagerImpl_Factory implements Factory<ValidationManagerImpl> {
  private final Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider;

  private ValidationManagerImpl_Factory(
      Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
  }

  @Override
  public ValidationManagerImpl get() {
    // Whether this manager and the phone number manager receive the same PhoneNumberUtilProvider
    // depends on how that binding is scoped, not on this factory.
    return newInstance(phoneNumberUtilProvider.get());
  }

  public static ValidationManagerImpl_Factory create(
      Provider<PhoneNumberUtilProvider> phoneNumberUtilProvider) {
    return new ValidationManagerImpl_Factory(phoneNumberUtilProvider);
  }

  public static ValidationManagerImpl newInstance(PhoneNumberUtilProvider phoneNumberUtilProvider) {
    return new ValidationManagerImpl(phoneNumberUtilProvider);
  }
}
