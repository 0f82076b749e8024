/*
 * Supplies LanguageDao from the AppDatabase returned by the stored provider, via
 * DatabaseModule.INSTANCE.provideLanguageDao. Each get call repeats the lookup, so reuse depends
 * on the scoping placed around this factory.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.LanguageDao;

public final class DatabaseModule_ProvideLanguageDaoFactory implements Factory<LanguageDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideLanguageDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LanguageDao get() {
    // The database must be obtained first, since the DAO is derived from it.
    return provideLanguageDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvideLanguageDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideLanguageDaoFactory(dbProvider);
  }

  public static LanguageDao provideLanguageDao(AppDatabase db) {
    // checkNotNullFromProvides rejects a null DAO with an exception at provision time.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideLanguageDao(db));
  }
}
