package io.mbc.data.database.clearables;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.AppDatabase;

@SuppressWarnings("ALL")
public final class DatabaseClearableImpl_Factory implements Factory<DatabaseClearableImpl> {
  private final Provider<AppDatabase> appDatabaseProvider;

  private DatabaseClearableImpl_Factory(Provider<AppDatabase> appDatabaseProvider) {
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DatabaseClearableImpl get() {
    return newInstance(appDatabaseProvider.get());
  }

  public static DatabaseClearableImpl_Factory create(Provider<AppDatabase> appDatabaseProvider) {
    return new DatabaseClearableImpl_Factory(appDatabaseProvider);
  }

  public static DatabaseClearableImpl newInstance(AppDatabase appDatabase) {
    return new DatabaseClearableImpl(appDatabase);
  }
}
