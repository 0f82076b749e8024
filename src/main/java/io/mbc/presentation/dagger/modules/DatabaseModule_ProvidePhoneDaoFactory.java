/*
 * Supplies PhoneDao by fetching the AppDatabase from the stored provider and passing it to
 * DatabaseModule.INSTANCE.providePhoneDao. The factory holds no DAO of its own between get calls.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.PhoneDao;

public final class DatabaseModule_ProvidePhoneDaoFactory implements Factory<PhoneDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvidePhoneDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public PhoneDao get() {
    // A new database lookup happens on every call, so the DAO reflects whatever database the
    // provider returns at that moment.
    return providePhoneDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvidePhoneDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvidePhoneDaoFactory(dbProvider);
  }

  public static PhoneDao providePhoneDao(AppDatabase db) {
    // A null DAO triggers an exception here rather than at first use.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.providePhoneDao(db));
  }
}
