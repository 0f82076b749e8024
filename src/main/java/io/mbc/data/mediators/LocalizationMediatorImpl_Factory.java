/*
 * Produces LocalizationMediatorImpl objects from a language repository and a localization
 * repository. create stores both providers, and each get call resolves the language provider
 * first, then the localization provider, and builds a new mediator through newInstance.
 */
package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.LocalizationRepository;

public final class LocalizationMediatorImpl_Factory implements Factory<LocalizationMediatorImpl> {
  /**
   * Takes the same LanguageRepository type as LanguageMediatorImpl_Factory; whether both receive
   * one instance depends on how the binding is scoped.
   */
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LocalizationRepository> localizationRepositoryProvider;

  private LocalizationMediatorImpl_Factory(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.localizationRepositoryProvider = localizationRepositoryProvider;
  }

  @Override
  public LocalizationMediatorImpl get() {
    return newInstance(languageRepositoryProvider.get(), localizationRepositoryProvider.get());
  }

  public static LocalizationMediatorImpl_Factory create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LocalizationRepository> localizationRepositoryProvider) {
    return new LocalizationMediatorImpl_Factory(
        languageRepositoryProvider,
        localizationRepositoryProvider);
  }

  /**
   * Constructs the mediator from ready values without providers.
   */
  public static LocalizationMediatorImpl newInstance(
      LanguageRepository languageRepository,
      LocalizationRepository localizationRepository) {
    return new LocalizationMediatorImpl(languageRepository, localizationRepository);
  }
}
