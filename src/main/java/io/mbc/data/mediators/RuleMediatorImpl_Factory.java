package io.mbc.data.mediators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.repositories.LanguageRepository;
import io.mbc.domain.repositories.RuleRepository;
import io.mbc.domain.storages.UserPreferenceStorage;

@SuppressWarnings("ALL")
public final class RuleMediatorImpl_Factory implements Factory<RuleMediatorImpl> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<RuleRepository> ruleRepositoryProvider;

  private final Provider<UserPreferenceStorage> userPreferenceStorageProvider;

  private RuleMediatorImpl_Factory(Provider<LanguageRepository> languageRepositoryProvider, Provider<RuleRepository> ruleRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.ruleRepositoryProvider = ruleRepositoryProvider;
    this.userPreferenceStorageProvider = userPreferenceStorageProvider;
  }

  @Override
  public RuleMediatorImpl get() {
    return newInstance(languageRepositoryProvider.get(), ruleRepositoryProvider.get(), userPreferenceStorageProvider.get());
  }

  public static RuleMediatorImpl_Factory create(Provider<LanguageRepository> languageRepositoryProvider, Provider<RuleRepository> ruleRepositoryProvider, Provider<UserPreferenceStorage> userPreferenceStorageProvider) {
    return new RuleMediatorImpl_Factory(languageRepositoryProvider, ruleRepositoryProvider, userPreferenceStorageProvider);
  }

  public static RuleMediatorImpl newInstance(LanguageRepository languageRepository, RuleRepository ruleRepository, UserPreferenceStorage userPreferenceStorage) {
    return new RuleMediatorImpl(languageRepository, ruleRepository, userPreferenceStorage);
  }
}
