/*
 * Supplies LanguageMediatorImpl instances that combine an Android Context with a language
 * repository and a language preference storage. The factory holds only the three provider
 * references given to create. get resolves them in declaration order each time it runs and hands
 * the results to newInstance, which returns a new mediator.
 */
package io.mbc.data.mediators;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.storages.LanguagePreferenceStorage;

public final class LanguageMediatorImpl_Factory implements Factory<LanguageMediatorImpl> {
  /**
   * The Context passed on is whatever the binding supplies; this factory does not pick or wrap it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider;

  private LanguageMediatorImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider) {
    this.contextProvider = contextProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.languagePreferenceStorageProvider = languagePreferenceStorageProvider;
  }

  @Override
  public LanguageMediatorImpl get() {
    return newInstance(
        contextProvider.get(),
        languageRepositoryProvider.get(),
        languagePreferenceStorageProvider.get());
  }

  public static LanguageMediatorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LanguagePreferenceStorage> languagePreferenceStorageProvider) {
    return new LanguageMediatorImpl_Factory(
        contextProvider,
        languageRepositoryProvider,
        languagePreferenceStorageProvider);
  }

  /**
   * Direct construction path taking resolved values; the argument order follows the mediator
   * constructor.
   */
  public static LanguageMediatorImpl newInstance(
      Context context,
      LanguageRepository languageRepository,
      LanguagePreferenceStorage languagePreferenceStorage) {
    return new LanguageMediatorImpl(context, languageRepository, languagePreferenceStorage);
  }
}
