/*
 * Supplies PhoneLocalDataSourceImpl objects. get() fetches a PhoneDao from the stored provider and
 * builds a new data source with it.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.PhoneDao;

@SuppressWarnings("ALL")
public final class PhoneLocalDataSourceImpl_Factory implements Factory<PhoneLocalDataSourceImpl> {
  private final Provider<PhoneDao> phoneDaoProvider;

  private PhoneLocalDataSourceImpl_Factory(Provider<PhoneDao> phoneDaoProvider) {
    this.phoneDaoProvider = phoneDaoProvider;
  }

  @Override
  public PhoneLocalDataSourceImpl get() {
    return newInstance(phoneDaoProvider.get());
  }

  public static PhoneLocalDataSourceImpl_Factory create(Provider<PhoneDao> phoneDaoProvider) {
    return new PhoneLocalDataSourceImpl_Factory(phoneDaoProvider);
  }

  /**
   * Builds the data source directly from a DAO, with no provider involved.
   */
  public static PhoneLocalDataSourceImpl newInstance(PhoneDao phoneDao) {
    return new PhoneLocalDataSourceImpl(phoneDao);
  }
}
