/*
 * Supplies CountryDao by asking DatabaseModule.INSTANCE to derive it from the AppDatabase that the
 * stored provider yields. Nothing is cached here, so each get call repeats both the database
 * lookup and the DAO lookup.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.CountryDao;

public final class DatabaseModule_ProvideCountriesDaoFactory implements Factory<CountryDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideCountriesDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CountryDao get() {
    // The database is fetched on every call, so any reuse across calls comes from the database
    // provider's scope.
    return provideCountriesDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvideCountriesDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideCountriesDaoFactory(dbProvider);
  }

  public static CountryDao provideCountriesDao(AppDatabase db) {
    // checkNotNullFromProvides makes a null DAO fail here rather than at first query.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideCountriesDao(db));
  }
}
