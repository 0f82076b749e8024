/*
 * Supplies CurrencyDao in two steps. get first obtains the AppDatabase from the stored provider,
 * then hands it to provideCurrenciesDao on DatabaseModule.INSTANCE. That module call is repeated
 * for every request.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.CurrencyDao;

public final class DatabaseModule_ProvideCurrenciesDaoFactory implements Factory<CurrencyDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideCurrenciesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CurrencyDao get() {
    // The database provider is read on each call, so the DAO always comes from the current
    // database the provider returns.
    return provideCurrenciesDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvideCurrenciesDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCurrenciesDaoFactory(dbProvider);
  }

  public static CurrencyDao provideCurrenciesDao(AppDatabase db) {
    // If the module yields null, an exception is thrown here instead of a null DAO being handed to
    // its consumers.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCurrenciesDao(db));
  }
}
