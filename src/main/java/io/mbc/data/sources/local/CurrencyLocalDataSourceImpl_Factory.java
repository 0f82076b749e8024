/*
 * Produces CurrencyLocalDataSourceImpl objects from a CurrencyDao provider. create is the only
 * entry point because the constructor is private.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.CurrencyDao;

@SuppressWarnings("ALL")
public final class CurrencyLocalDataSourceImpl_Factory implements Factory<CurrencyLocalDataSourceImpl> {
  private final Provider<CurrencyDao> currencyDaoProvider;

  private CurrencyLocalDataSourceImpl_Factory(Provider<CurrencyDao> currencyDaoProvider) {
    this.currencyDaoProvider = currencyDaoProvider;
  }

  @Override
  public CurrencyLocalDataSourceImpl get() {
    return newInstance(currencyDaoProvider.get());
  }

  public static CurrencyLocalDataSourceImpl_Factory create(Provider<CurrencyDao> currencyDaoProvider) {
    return new CurrencyLocalDataSourceImpl_Factory(currencyDaoProvider);
  }

  /**
   * Can also be called on its own, with a DAO obtained elsewhere and no provider.
   */
  public static CurrencyLocalDataSourceImpl newInstance(CurrencyDao currencyDao) {
    return new CurrencyLocalDataSourceImpl(currencyDao);
  }
}
