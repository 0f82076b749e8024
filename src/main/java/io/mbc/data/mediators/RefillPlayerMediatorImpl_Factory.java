/*
 * Builds RefillPlayerMediatorImpl objects from a franchisee id, a dictionary repository and a
 * refill player repository. create stores the three providers. Each get call resolves them left to
 * right, unboxes the id and hands everything to newInstance, which constructs a new mediator.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.RefillPlayerRepository;

public final class RefillPlayerMediatorImpl_Factory implements Factory<RefillPlayerMediatorImpl> {
  /**
   * The boxed id becomes the primitive franchiseeId of newInstance, so a null value from this
   * provider makes get throw NullPointerException.
   */
  private final Provider<Long> franchiseeIdProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private final Provider<RefillPlayerRepository> refillPlayerRepositoryProvider;

  private RefillPlayerMediatorImpl_Factory(Provider<Long> franchiseeIdProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<RefillPlayerRepository> refillPlayerRepositoryProvider) {
    this.franchiseeIdProvider = franchiseeIdProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
    this.refillPlayerRepositoryProvider = refillPlayerRepositoryProvider;
  }

  /**
   * Providers are queried in field order on every call, and nothing is cached between calls.
   */
  @Override
  public RefillPlayerMediatorImpl get() {
    return newInstance(
        franchiseeIdProvider.get(),
        dictionaryRepositoryProvider.get(),
        refillPlayerRepositoryProvider.get());
  }

  public static RefillPlayerMediatorImpl_Factory create(
      Provider<Long> franchiseeIdProvider,
      Provider<DictionaryRepository> dictionaryRepositoryProvider,
      Provider<RefillPlayerRepository> refillPlayerRepositoryProvider) {
    return new RefillPlayerMediatorImpl_Factory(
        franchiseeIdProvider,
        dictionaryRepositoryProvider,
        refillPlayerRepositoryProvider);
  }

  /**
   * Direct construction from resolved values; the id is already a primitive long here, so no
   * unboxing happens.
   */
  public static RefillPlayerMediatorImpl newInstance(long franchiseeId,
      DictionaryRepository dictionaryRepository,
      RefillPlayerRepository refillPlayerRepository) {
    return new RefillPlayerMediatorImpl(
        franchiseeId,
        dictionaryRepository,
        refillPlayerRepository);
  }
}
