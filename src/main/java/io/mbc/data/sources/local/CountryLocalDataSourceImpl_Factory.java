/*
 * Creates CountryLocalDataSourceImpl objects for Dagger. get() reads a CountryDao from the stored
 * provider and passes it to newInstance.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.CountryDao;

@SuppressWarnings("ALL")
public final class CountryLocalDataSourceImpl_Factory implements Factory<CountryLocalDataSourceImpl> {
  private final Provider<CountryDao> countryDaoProvider;

  private CountryLocalDataSourceImpl_Factory(Provider<CountryDao> countryDaoProvider) {
    this.countryDaoProvider = countryDaoProvider;
  }

  @Override
  public CountryLocalDataSourceImpl get() {
    // Each call runs the constructor again, so get() never returns the same data source twice.
    return newInstance(countryDaoProvider.get());
  }

  public static CountryLocalDataSourceImpl_Factory create(Provider<CountryDao> countryDaoProvider) {
    return new CountryLocalDataSourceImpl_Factory(countryDaoProvider);
  }

  public static CountryLocalDataSourceImpl newInstance(CountryDao countryDao) {
    return new CountryLocalDataSourceImpl(countryDao);
  }
}
