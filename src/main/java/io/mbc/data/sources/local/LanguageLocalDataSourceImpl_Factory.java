/*
 * Wraps a LanguageDao provider and turns each get() into a new LanguageLocalDataSourceImpl. The
 * DAO is taken from the provider at call time, not when the factory is created.
 */
package io.mbc.data.sources.local;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.data.database.dao.LanguageDao;

@SuppressWarnings("ALL")
public final class LanguageLocalDataSourceImpl_Factory implements Factory<LanguageLocalDataSourceImpl> {
  private final Provider<LanguageDao> languageDaoProvider;

  private LanguageLocalDataSourceImpl_Factory(Provider<LanguageDao> languageDaoProvider) {
    this.languageDaoProvider = languageDaoProvider;
  }

  @Override
  public LanguageLocalDataSourceImpl get() {
    // Delegates to newInstance, which holds the only constructor call.
    return newInstance(languageDaoProvider.get());
  }

  public static LanguageLocalDataSourceImpl_Factory create(Provider<LanguageDao> languageDaoProvider) {
    return new LanguageLocalDataSourceImpl_Factory(languageDaoProvider);
  }

  public static LanguageLocalDataSourceImpl newInstance(LanguageDao languageDao) {
    return new LanguageLocalDataSourceImpl(languageDao);
  }
}
