/*
 * Produces ValidationMediatorImpl objects from a CoreRepository provider and a PhoneNumberManager
 * provider, which create captures once. Each get() then reads one value from each provider and
 * forwards both to newInstance.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.managers.PhoneNumberManager;
import io.mbc.domain.repositories.CoreRepository;

@SuppressWarnings("ALL")
public final class ValidationMediatorImpl_Factory implements Factory<ValidationMediatorImpl> {
  private final Provider<CoreRepository> coreRepositoryProvider;

  private final Provider<PhoneNumberManager> phoneNumberManagerProvider;

  private ValidationMediatorImpl_Factory(Provider<CoreRepository> coreRepositoryProvider, Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    this.coreRepositoryProvider = coreRepositoryProvider;
    this.phoneNumberManagerProvider = phoneNumberManagerProvider;
  }

  @Override
  public ValidationMediatorImpl get() {
    // Each call yields a new mediator. Whether its two dependencies are shared between calls
    // depends only on what the providers return.
    return newInstance(coreRepositoryProvider.get(), phoneNumberManagerProvider.get());
  }

  /**
   * The only way to obtain this factory, since the constructor is private.
   */
  public static ValidationMediatorImpl_Factory create(Provider<CoreRepository> coreRepositoryProvider, Provider<PhoneNumberManager> phoneNumberManagerProvider) {
    return new ValidationMediatorImpl_Factory(coreRepositoryProvider, phoneNumberManagerProvider);
  }

  public static ValidationMediatorImpl newInstance(CoreRepository coreRepository, PhoneNumberManager phoneNumberManager) {
    return new ValidationMediatorImpl(coreRepository, phoneNumberManager);
  }
}
