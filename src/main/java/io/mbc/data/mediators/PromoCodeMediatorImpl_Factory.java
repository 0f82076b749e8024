/*
 * Produces PromoCodeMediatorImpl objects for a franchisee id and a promo code repository. Each get
 * call resolves both providers, unboxes the id and builds a new mediator through newInstance.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.PromoCodeRepository;

public final class PromoCodeMediatorImpl_Factory implements Factory<PromoCodeMediatorImpl> {
  /**
   * Unboxed in get; a null Long from this provider would make get throw NullPointerException.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<PromoCodeRepository> promoCodeRepositoryProvider;

  private PromoCodeMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.promoCodeRepositoryProvider = promoCodeRepositoryProvider;
  }

  @Override
  public PromoCodeMediatorImpl get() {
    return newInstance(franchiseeIdProvider.get(), promoCodeRepositoryProvider.get());
  }

  public static PromoCodeMediatorImpl_Factory create(
      Provider<Long> franchiseeIdProvider,
      Provider<PromoCodeRepository> promoCodeRepositoryProvider) {
    return new PromoCodeMediatorImpl_Factory(franchiseeIdProvider, promoCodeRepositoryProvider);
  }

  /**
   * Both values go straight to the mediator constructor, in this order.
   */
  public static PromoCodeMediatorImpl newInstance(long franchiseeId,
      PromoCodeRepository promoCodeRepository) {
    return new PromoCodeMediatorImpl(franchiseeId, promoCodeRepository);
  }
}
