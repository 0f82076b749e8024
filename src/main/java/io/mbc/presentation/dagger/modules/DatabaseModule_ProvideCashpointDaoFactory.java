/*
 * Supplies CashpointDao by passing an AppDatabase from the stored provider to provideCashpointDao
 * on the DatabaseModule.INSTANCE object. Each get fetches the database again, so the DAO is tied
 * to whichever database that provider returns at that moment.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.CashpointDao;

public final class DatabaseModule_ProvideCashpointDaoFactory implements Factory<CashpointDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideCashpointDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CashpointDao get() {
    // The database is resolved before the DAO is requested, so a failure to open it surfaces here.
    return provideCashpointDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvideCashpointDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCashpointDaoFactory(dbProvider);
  }

  public static CashpointDao provideCashpointDao(AppDatabase db) {
    // A null DAO from the module is rejected with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCashpointDao(db));
  }
}
