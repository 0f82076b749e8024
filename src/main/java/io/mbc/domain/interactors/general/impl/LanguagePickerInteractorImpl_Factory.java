/*
 * Builds a new LanguagePickerInteractorImpl on each get() call from the localization and language
 * mediators. It then sets the inherited network manager right away and the analytics manager as a
 * Lazy through BaseInteractorImpl_MembersInjector. The factory holds only providers, so every call
 * resolves them again and returns a distinct object.
 */
package io.mbc.domain.interactors.general.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class LanguagePickerInteractorImpl_Factory implements Factory<LanguagePickerInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Used only by create; it keeps the providers and calls none of them.
   */
  private LanguagePickerInteractorImpl_Factory(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.languageMediatorProvider = languageMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LanguagePickerInteractorImpl get() {
    // The localization provider is asked before the language provider; if either throws, nothing
    // is constructed or injected.
    LanguagePickerInteractorImpl instance = newInstance(
        localizationMediatorProvider.get(), languageMediatorProvider.get());
    // Comes after construction because it writes into the built object, so neither manager is
    // available inside the constructor.
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The Lazy defers analyticsManagerProvider until first read and then returns that same value.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static LanguagePickerInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new LanguagePickerInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the constructor, leaving the two inherited managers unset until member injection.
   */
  public static LanguagePickerInteractorImpl newInstance(LocalizationMediator localizationMediator,
      LanguageMediator languageMediator) {
    return new LanguagePickerInteractorImpl(localizationMediator, languageMediator);
  }
}
