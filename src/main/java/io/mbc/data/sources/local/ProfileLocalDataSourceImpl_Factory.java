/*
 * Creates ProfileLocalDataSourceImpl objects for Dagger from a ProfileDao provider held since
 * create.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.ProfileDao;

@SuppressWarnings("ALL")
public final class ProfileLocalDataSourceImpl_Factory implements Factory<ProfileLocalDataSourceImpl> {
  private final Provider<ProfileDao> profileDaoProvider;

  private ProfileLocalDataSourceImpl_Factory(Provider<ProfileDao> profileDaoProvider) {
    this.profileDaoProvider = profileDaoProvider;
  }

  @Override
  public ProfileLocalDataSourceImpl get() {
    // Each call queries the provider and constructs a fresh data source.
    return newInstance(profileDaoProvider.get());
  }

  public static ProfileLocalDataSourceImpl_Factory create(Provider<ProfileDao> profileDaoProvider) {
    return new ProfileLocalDataSourceImpl_Factory(profileDaoProvider);
  }

  public static ProfileLocalDataSourceImpl newInstance(ProfileDao profileDao) {
    return new ProfileLocalDataSourceImpl(profileDao);
  }
}
