/*
 * Builds TransactionMediatorImpl objects from two providers, one for a TransactionRepository and
 * one for a DictionaryRepository. create wraps both providers, and each get() pulls one value from
 * each and hands the pair to newInstance, which calls the constructor.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.DictionaryRepository;
import io.mbc.domain.repositories.TransactionRepository;

@SuppressWarnings("ALL")
public final class TransactionMediatorImpl_Factory implements Factory<TransactionMediatorImpl> {
  private final Provider<TransactionRepository> transactionRepositoryProvider;

  private final Provider<DictionaryRepository> dictionaryRepositoryProvider;

  private TransactionMediatorImpl_Factory(Provider<TransactionRepository> transactionRepositoryProvider, Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    this.transactionRepositoryProvider = transactionRepositoryProvider;
    this.dictionaryRepositoryProvider = dictionaryRepositoryProvider;
  }

  @Override
  public TransactionMediatorImpl get() {
    // Java evaluates arguments left to right, so the transaction provider is asked first and the
    // dictionary provider second. Every call builds a new mediator.
    return newInstance(transactionRepositoryProvider.get(), dictionaryRepositoryProvider.get());
  }

  public static TransactionMediatorImpl_Factory create(Provider<TransactionRepository> transactionRepositoryProvider, Provider<DictionaryRepository> dictionaryRepositoryProvider) {
    return new TransactionMediatorImpl_Factory(transactionRepositoryProvider, dictionaryRepositoryProvider);
  }

  /**
   * Builds the mediator from instances the caller already holds, with no providers involved.
   */
  public static TransactionMediatorImpl newInstance(TransactionRepository transactionRepository, DictionaryRepository dictionaryRepository) {
    return new TransactionMediatorImpl(transactionRepository, dictionaryRepository);
  }
}
