/*
 * Builds a fully wired PasswordRecoveryFrozenInteractorImpl in two stages. get() pulls the
 * localization and language mediators from their providers into the constructor through
 * newInstance. It then passes a network manager and a deferred analytics manager to the base-class
 * injector. The four providers are fixed at create() time and never change, so one factory can
 * serve many get() calls, each returning a new interactor.
 */
package io.mbc.domain.interactors.password.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PasswordRecoveryFrozenInteractorImpl_Factory implements Factory<PasswordRecoveryFrozenInteractorImpl> {
  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordRecoveryFrozenInteractorImpl_Factory(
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
  public PasswordRecoveryFrozenInteractorImpl get() {
    // Constructor arguments are resolved first and the base-class members afterward, so the
    // interactor's constructor runs before its network or analytics managers have been supplied.
    PasswordRecoveryFrozenInteractorImpl instance = newInstance(localizationMediatorProvider.get(), languageMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy defers the analytics provider: nothing is fetched until the interactor
    // first asks for it, and later requests reuse that first result.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  public static PasswordRecoveryFrozenInteractorImpl_Factory create(
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new PasswordRecoveryFrozenInteractorImpl_Factory(localizationMediatorProvider, languageMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  // Calling newInstance directly skips the base-class injection done in get(), so an instance
  // built this way still needs a members injector.
  public static PasswordRecoveryFrozenInteractorImpl newInstance(
      LocalizationMediator localizationMediator, LanguageMediator languageMediator) {
    return new PasswordRecoveryFrozenInteractorImpl(localizationMediator, languageMediator);
  }
}
