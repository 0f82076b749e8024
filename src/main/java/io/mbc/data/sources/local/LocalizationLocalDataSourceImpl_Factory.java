/*
 * Builds LocalizationLocalDataSourceImpl objects. The dependency is a TranslationDao, not a DAO
 * named after localization, and it comes from the provider passed to create.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.TranslationDao;

@SuppressWarnings("ALL")
public final class LocalizationLocalDataSourceImpl_Factory implements Factory<LocalizationLocalDataSourceImpl> {
  private final Provider<TranslationDao> translationDaoProvider;

  private LocalizationLocalDataSourceImpl_Factory(Provider<TranslationDao> translationDaoProvider) {
    this.translationDaoProvider = translationDaoProvider;
  }

  @Override
  public LocalizationLocalDataSourceImpl get() {
    // The provider is asked on every call, so the DAO is resolved lazily, at the moment a data
    // source is built.
    return newInstance(translationDaoProvider.get());
  }

  public static LocalizationLocalDataSourceImpl_Factory create(Provider<TranslationDao> translationDaoProvider) {
    return new LocalizationLocalDataSourceImpl_Factory(translationDaoProvider);
  }

  public static LocalizationLocalDataSourceImpl newInstance(TranslationDao translationDao) {
    return new LocalizationLocalDataSourceImpl(translationDao);
  }
}
