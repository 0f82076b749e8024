/*
 * Builds TfaDisableInteractorImpl objects on demand. get() passes a language, a localization and a
 * franchisee mediator, in that order, to the constructor. It then sets two base-class members on
 * the new object: a network manager fetched immediately, and an analytics manager wrapped so its
 * provider runs only on first use. Construction comes first because the injection calls write into
 * the finished instance.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class TfaDisableInteractorImpl_Factory implements Factory<TfaDisableInteractorImpl> {
  /**
   * Five providers: the first three supply constructor arguments, the last two supply base-class
   * members.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private; instances come only through create, which must pass providers in this same order.
   */
  private TfaDisableInteractorImpl_Factory(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TfaDisableInteractorImpl get() {
    // Each call yields a new interactor; a provider that throws here stops get() before any member
    // is set.
    TfaDisableInteractorImpl instance =
        newInstance(
            languageMediatorProvider.get(),
            localizationMediatorProvider.get(),
            franchiseeMediatorProvider.get());
    // Network manager is resolved eagerly, so its provider runs once per get().
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy keeps the analytics provider uncalled until the member is first read, then
    // holds that single result for this interactor.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Stores providers without calling them; resolution waits for get().
   */
  public static TfaDisableInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaDisableInteractorImpl_Factory(
        languageMediatorProvider,
        localizationMediatorProvider,
        franchiseeMediatorProvider,
        networkManagerProvider,
        analyticsManagerProvider);
  }

  /**
   * Construction only; get() adds the network and analytics members afterward.
   */
  public static TfaDisableInteractorImpl newInstance(
      LanguageMediator languageMediator,
      LocalizationMediator localizationMediator,
      FranchiseeMediator franchiseeMediator) {
    return new TfaDisableInteractorImpl(
        languageMediator, localizationMediator, franchiseeMediator);
  }
}
