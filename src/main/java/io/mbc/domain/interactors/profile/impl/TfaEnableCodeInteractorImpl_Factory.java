/*
 * Builds ready-to-use TfaEnableCodeInteractorImpl objects from five dependency providers. get()
 * first resolves the three mediators and passes them to the constructor through newInstance. It
 * then sets the NetworkManager and AnalyticsManager members through
 * BaseInteractorImpl_MembersInjector. Construction has to come first, because those members can
 * only be set on an existing object.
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

public final class TfaEnableCodeInteractorImpl_Factory implements Factory<TfaEnableCodeInteractorImpl> {
  /**
   * Providers are kept unresolved, and nothing is fetched from them until get() runs; each get()
   * queries every one of them again.
   */
  private final Provider<LanguageMediator> languageMediatorProvider;

  private final Provider<LocalizationMediator> localizationMediatorProvider;

  private final Provider<FranchiseeMediator> franchiseeMediatorProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private TfaEnableCodeInteractorImpl_Factory(Provider<LanguageMediator> languageMediatorProvider,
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
  public TfaEnableCodeInteractorImpl get() {
    // The mediators go in through the constructor, so the constructor can use them. The two
    // manager members are assigned only after it returns, so the constructor must not rely on
    // them.
    TfaEnableCodeInteractorImpl instance = newInstance(languageMediatorProvider.get(), localizationMediatorProvider.get(), franchiseeMediatorProvider.get());
    BaseInteractorImpl_MembersInjector.injectNetworkManager(instance, networkManagerProvider.get());
    // DoubleCheck.lazy wraps the provider in a new memoizing Lazy for this instance. The
    // AnalyticsManager is therefore looked up on the first Lazy.get() and reused after that. The
    // NetworkManager on the line above is fetched right away.
    BaseInteractorImpl_MembersInjector.injectAnalyticsManager(instance, DoubleCheck.lazy(analyticsManagerProvider));
    return instance;
  }

  /**
   * The constructor is private, so this static method is the only way to obtain the factory. Its
   * arguments are positional and typed, so a swapped provider will not compile.
   */
  public static TfaEnableCodeInteractorImpl_Factory create(
      Provider<LanguageMediator> languageMediatorProvider,
      Provider<LocalizationMediator> localizationMediatorProvider,
      Provider<FranchiseeMediator> franchiseeMediatorProvider,
      Provider<NetworkManager> networkManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new TfaEnableCodeInteractorImpl_Factory(languageMediatorProvider, localizationMediatorProvider, franchiseeMediatorProvider, networkManagerProvider, analyticsManagerProvider);
  }

  /**
   * This only runs the constructor: the object it returns has neither manager member set. A caller
   * using it must inject members separately, for example with
   * TfaEnableCodeInteractorImpl_MembersInjector.
   */
  public static TfaEnableCodeInteractorImpl newInstance(LanguageMediator languageMediator,
      LocalizationMediator localizationMediator, FranchiseeMediator franchiseeMediator) {
    return new TfaEnableCodeInteractorImpl(languageMediator, localizationMediator, franchiseeMediator);
  }
}
