/*
 * Produces TfaEnableFormInteractorImpl objects, wiring four constructor dependencies plus two
 * inherited members. get() resolves the three mediators and the ClipboardManager and passes them
 * to the constructor through newInstance. It then sets NetworkManager eagerly and AnalyticsManager
 * as a Lazy through BaseInteractorImpl_MembersInjector. Member injection depends on the
 * constructed object, so these steps keep that order.
 */
package io.mbc.domain.interactors.profile.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import io.mbc.domain.interactors.BaseInteractorImpl_MembersInjector;
import io.mbc.domain.managers.AnalyticsManager;
import io.mbc.domain.managers.ClipboardManager;
import io.mbc.domain.managers.NetworkManager;
import io.mbc.domain.mediators.FranchiseeMediator;
import io.mbc.domain.mediators.LanguageMediator;
import io.mbc.domain.mediators.LocalizationMediator;

public final class TfaEnableFormInteractorImpl_Factory implements Factory<TfaEnableFormInteractorImpl> {
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  /**
   * ClipboardManager reaches this interactor as a constructor argument, unlike NetworkManager and
   * AnalyticsManager, which are assigned as members after construction.
   */
  private final Provider<ClipboardManager> clipboardManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaEnableFormInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.languageMediatorProvider = languageMediatorProvider;
    this.localizationMediatorProvider = localizationMediatorProvider;
    this.franchiseeMediatorProvider = franchiseeMediatorProvider;
    this.clipboardManagerProvider = clipboardManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public TfaEnableFormInteractorImpl get() {
    // Providers are read in newInstance's parameter order. Because every get() calls each provider
    // again, unscoped bindings give each new interactor its own dependency objects.
    TfaEnableFormInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), franchiseeMediatorProvider.get(), clipboardManagerProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // The analytics provider is wrapped, not invoked: DoubleCheck.lazy defers the lookup until the
    // interactor first calls get() on the Lazy, then caches the result for that instance.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * Static construction path for the factory, whose constructor is private. The providers are
   * stored as given and are not resolved here.
   */
  public static TfaEnableFormInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<ClipboardManager> clipboardManagerProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaEnableFormInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, franchiseeMediatorProvider, clipboardManagerProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * Runs only the four-argument constructor and skips member injection. Anything built here still
   * needs TfaEnableFormInteractorImpl_MembersInjector, or an equivalent, before its network or
   * analytics members are set.
   */
  public static TfaEnableFormInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, FranchiseeMediator franchiseeMediator,
      ClipboardManager clipboardManager) {
    return new TfaEnableFormInteractorImpl(languageMediator, localizationMediator, franchiseeMediator, clipboardManager);
  }
}
