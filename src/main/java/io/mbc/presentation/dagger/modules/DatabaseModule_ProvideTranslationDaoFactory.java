/*
 * Supplies TranslationDao by handing the AppDatabase from the stored provider to
 * provideTranslationDao on DatabaseModule.INSTANCE. Each get runs both steps again, and a null DAO
 * is rejected before it reaches any dependent.
 */
package io.mbc.presentation.dagger.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;
import io.mbc.data.database.dao.TranslationDao;

public final class DatabaseModule_ProvideTranslationDaoFactory implements Factory<TranslationDao> {
  private final Provider<AppDatabase> dbProvider;

  private DatabaseModule_ProvideTranslationDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TranslationDao get() {
    // The database is read from its provider on every call, so caching across calls relies on that
    // provider's scope.
    return provideTranslationDao(dbProvider.get())
        ;
  }

  public static DatabaseModule_ProvideTranslationDaoFactory create(
      Provider<AppDatabase> dbProvider) {
    return new DatabaseModule_ProvideTranslationDaoFactory(dbProvider);
  }

  public static TranslationDao provideTranslationDao(AppDatabase db) {
    // checkNotNullFromProvides throws if the module returns null, surfacing the problem at
    // injection time.
    return Preconditions.checkNotNullFromProvides(DatabaseModule.INSTANCE.provideTranslationDao(db));
  }
}
