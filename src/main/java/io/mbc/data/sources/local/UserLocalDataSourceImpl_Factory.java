/*
 * Produces UserLocalDataSourceImpl objects. Unlike the DAO-backed sources beside it, this one
 * depends on a UserPreferenceStorage, which get() takes from the provider given to create.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.storages.UserPreferenceStorage;

@SuppressWarnings("ALL")
public final class UserLocalDataSourceImpl_Factory implements Factory<UserLocalDataSourceImpl> {
  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private UserLocalDataSourceImpl_Factory(Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
  }

  @Override
  public UserLocalDataSourceImpl get() {
    // The storage is looked up each time, and the constructor runs again on every call.
    return newInstance(userPreferenceStorageProvider.get());
  }

  public static UserLocalDataSourceImpl_Factory create(Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    return new UserLocalDataSourceImpl_Factory(userPreferenceStorageProvider);
  }

  public static UserLocalDataSourceImpl newInstance(UserPreferenceStorage userPreferenceStorage) {
    return new UserLocalDataSourceImpl(userPreferenceStorage);
  }
}
