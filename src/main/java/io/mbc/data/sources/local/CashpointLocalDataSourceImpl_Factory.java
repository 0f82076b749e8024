/*
 * Supplies CashpointLocalDataSourceImpl objects. create keeps the DAO provider, and each get()
 * asks it for a CashpointDao and builds a new data source around it.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.CashpointDao;

@SuppressWarnings("ALL")
public final class CashpointLocalDataSourceImpl_Factory implements Factory<CashpointLocalDataSourceImpl> {
  private final Provider<CashpointDao> cashpointDaoProvider;

  private CashpointLocalDataSourceImpl_Factory(Provider<CashpointDao> cashpointDaoProvider) {
    this.cashpointDaoProvider = cashpointDaoProvider;
  }

  @Override
  public CashpointLocalDataSourceImpl get() {
    return newInstance(cashpointDaoProvider.get());
  }

  public static CashpointLocalDataSourceImpl_Factory create(Provider<CashpointDao> cashpointDaoProvider) {
    return new CashpointLocalDataSourceImpl_Factory(cashpointDaoProvider);
  }

  /**
   * Lets a caller that already holds a DAO skip the provider.
   */
  public static CashpointLocalDataSourceImpl newInstance(CashpointDao cashpointDao) {
    return new CashpointLocalDataSourceImpl(cashpointDao);
  }
}
